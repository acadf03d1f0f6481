package unnamed;

import com.example.overtime.bean.RenwuBean;
import com.example.overtime.tools.MyApplication;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;

/** Follows a task app's download and install; listeners hear its progress and its end. */
public class InstallHelper {
    public interface TaskListener {
        void setProgress(int progress);

        void onInstallFinish();
    }

    /**
     * Makes the download task the one in progress and downloads its app through the task's ad; the
     * application's listeners hear the progress, and the app's install ends the task (MyApplication).
     */
    public static void download(ADDownLoad adDownLoad, RenwuBean task) {
        final MyApplication app = MyApplication.getApplication();
        app.setOnGoTask(task);
        adDownLoad.download(app, task.getAdMetaInfo(), new ADDownLoad.DownloadListener() {
            @Override
            public void onProgress(int percent) {
                for (TaskListener l : app.getTaskListeners()) {
                    l.setProgress(percent);
                }
            }
        });
    }
}
