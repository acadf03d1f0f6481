package com.cmcm.cmgame.bean;

import java.util.List;

public class ChallengeStatBean {
    private CommonRes resp_common;
    private StatsBean stats;

    public static class StatsBean {
        private List<ScenesBean> scenes;

        public static class ScenesBean {
            private int id, total_unreward_task_count;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public int getTotal_unreward_task_count() { return total_unreward_task_count; }
            public void setTotal_unreward_task_count(int total_unreward_task_count) { this.total_unreward_task_count = total_unreward_task_count; }
        }

        public List<ScenesBean> getScenes() { return scenes; }
        public void setScenes(List<ScenesBean> scenes) { this.scenes = scenes; }
    }

    public CommonRes getResp_common() { return resp_common; }
    public void setResp_common(CommonRes resp_common) { this.resp_common = resp_common; }
    public StatsBean getStats() { return stats; }
    public void setStats(StatsBean stats) { this.stats = stats; }
}
