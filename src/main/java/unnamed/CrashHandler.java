/*
 * Handles every uncaught Java crash, since shouldHandle accepts all throwables. onCrash builds a
 * crash record, logs the thread name, runs the record through the crash manager, then reports its
 * data.
 */
package unnamed;

import android.content.Context;

public class CrashHandler implements CrashListener {

    public Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldHandle(Throwable e) {
        return true;
    }

    @Override
    public void onCrash(long time, Thread t, Throwable e) {
        // 生成crash信息
        CrashInfo crashInfo = CrashInfo.create(time, context, t, e);

        // 记录crash
        CrashLogger.log(context, com.bytedance.tea.crash.c.JAVA.a(), t.getName());

        // 处理crash信息
        CrashManager crashManager = CrashManager.getInstance();
        // The manager's result replaces the record, so the reporter sends the processed data and
        // not the raw record.
        crashInfo = crashManager.process(com.bytedance.tea.crash.c.JAVA, crashInfo);

        // 上报crash
        CrashReporter crashReporter = CrashReporter.getInstance();
        crashReporter.report(crashInfo.getData());
    }
}
