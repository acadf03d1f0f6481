package com.cmcm.cmgame.bean;

import java.util.List;

@lombok.Data
public class ChallengeStatBean {
    private CommonRes resp_common;
    private StatsBean stats;

    @lombok.Data
    public static class StatsBean {
        private List<ScenesBean> scenes;

        @lombok.Data
        public static class ScenesBean {
            private int id, total_unreward_task_count;
        }
    }
}
