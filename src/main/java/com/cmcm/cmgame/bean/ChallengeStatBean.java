/*
 * Holds challenge statistics: the common reply block plus scenes, each with an id and a count of
 * unrewarded tasks. If the values are not filled in, the int fields read 0 and the objects read
 * null.
 */
package com.cmcm.cmgame.bean;

import java.util.List;

public class ChallengeStatBean {
    private CommonRes resp_common;
    private StatsBean stats;

    public static class StatsBean {
        private List<ScenesBean> scenes;

        public static class ScenesBean {
            private int id, total_unreward_task_count;

            public int getId() {
                return id;
            }

            public int getTotal_unreward_task_count() {
                return total_unreward_task_count;
            }
        }

        public List<ScenesBean> getScenes() {
            return scenes;
        }
    }

    public CommonRes getResp_common() {
        return resp_common;
    }

    public StatsBean getStats() {
        return stats;
    }
}
