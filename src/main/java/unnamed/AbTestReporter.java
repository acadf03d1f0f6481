/*
 * Counts A/B experiment configuration items and logs the count, at most once per minute.
 * registerUpdateListener hooks a listener onto CacheDirProvider, and a positive result from a
 * remote update schedules a delayed task. That task, like the public reportAbTestResult, runs
 * doReportAbTestResult. It checks the stored last-report time and shallow-copies the config map
 * from RemoteConfigManager. It then counts the items under key 3's "section_" entries whose
 * resolved type is not TYPE_NORMAL, and stores the current time.
 */
package unnamed;

import com.cmcm.cmgame.config.bean.ConfigItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上报ab实验结果
 */
public class AbTestReporter {

    public static void registerUpdateListener() {
        CacheDirProvider.getInstance().addListener(new FlagListener() {
            @Override
            public boolean onResult(int ret, boolean isFromRemote) {
                Logger3.info("abtrepter", "on update finish " + ret + " isFromRemote " + isFromRemote);
                // Local or non-positive results are only logged; both conditions must hold to
                // trigger a report.
                if (ret > 0 && isFromRemote) {
                    onAbTestUpdated();
                }
                return false;
            }
        });
    }

    /**
     * ab实验结果更新
     */
    private static void onAbTestUpdated() {
        scheduleAbTestReport();
    }

    private static void scheduleAbTestReport() {
        // Runs on the pool after a delay argument of 5000 rather than on the listener's calling
        // thread; the task name labels it for ThreadPoolUtils.
        ThreadPoolUtils.scheduleDelayed(new ThreadPoolUtils.TimedTask() {
            @Override
            public void run() {
                doReportAbTestResult();
            }

            @Override
            public String getTaskName() {
                return "reportAbTestResult";
            }
        }, 5000);
    }

    public static void reportAbTestResult() {
        // Runs the same body on the caller's thread without the delay, so the interval check still
        // applies.
        doReportAbTestResult();
    }

    //两次上报的最小间隔
    private static final long AB_TEST_REPORT_INTERVAL = 60 * 1000;

    private static void doReportAbTestResult() {
        Logger3.info("abtrepter", "start to report");
        long currentTime = System.currentTimeMillis();
        // A missing value defaults to 0, so the first call always passes the interval check.
        long lastReportTime = SpHelper.getLong("report_ab_test_result_time", 0L);
        long interval = currentTime - lastReportTime;
        // The comparison is strict: 60000 ms since the last report is rejected, while 60001 ms
        // passes.
        if (interval > AB_TEST_REPORT_INTERVAL) {
        } else {
            Logger3.info("abtrepter", "not in timing limit");
            //在控制时间内
            return;
        }

        ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigItem>>> map = RemoteConfigManager.getInstance().getConfigMap();
        if (map == null || map.isEmpty()) {
            Logger3.info("abtrepter", "map empty");
            return;
        }

        // Copies only the outer map; the inner section maps are still the ones held by the
        // manager.
        Map<Integer, ConcurrentHashMap<String, List<ConfigItem>>> copyMap = new ConcurrentHashMap<>(map);

        ConcurrentHashMap<String, List<ConfigItem>> abTestData = copyMap.get(3);
        if (abTestData == null || abTestData.isEmpty()) {
            Logger3.info("abtrepter", "data empty");
            return;
        }
        int abTestDataCount = 0;
        for (Map.Entry<String, List<ConfigItem>> entry : abTestData.entrySet()) {
            String sectionID = entry.getKey();
            // ConcurrentHashMap allows no null keys or values, so sectionID and the list need no
            // null checks.
            if (sectionID.startsWith("section_")) {//只统计section列表
                List<ConfigItem> configItems = entry.getValue();
                if (configItems.isEmpty()) {
                    // An empty list in a section is skipped; the other sections are still
                    // counted.
                    continue;
                }
                for (ConfigItem item : configItems) {
                    if (AdTypeResolver.resolveAdType(item.getSection(), true) != com.cmcm.cmgame.config.abtest.AbType.TYPE_NORMAL) {
                        abTestDataCount++;
                    }
                }
            }
        }

        // Written only after a full count; the early returns above keep the old time, so after an
        // empty map a later call can try again at once.
        SpHelper.putLong("report_ab_test_result_time", System.currentTimeMillis());
        Logger3.info("abtrepter", "finish report " + abTestDataCount);
    }
}
