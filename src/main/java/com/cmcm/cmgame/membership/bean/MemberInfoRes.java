/*
 * Reply with a member's data: a common result part, VIP and first flags, a uid, a Base with level
 * and deadline, and an array of tool benefits. uid is the only value with a setter, so callers can
 * overwrite it after parsing.
 */
package com.cmcm.cmgame.membership.bean;

import com.cmcm.cmgame.bean.CommonRes;

public class MemberInfoRes {
    private CommonRes respCommon;
    private boolean vip, first;
    private long uid;
    private Base base;
    /**
     * May be null or empty, and the getter hands out the array itself.
     */
    private Benefit[] toolBenefits;

    public static class Base {
        private int level;
        /**
         * A long, like uid; it is returned exactly as received, with no unit conversion here.
         */
        private long deadline;

        public int getLevel() {
            return level;
        }

        public long getDeadline() {
            return deadline;
        }
    }

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isFirst() {
        return first;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Base getBase() {
        return base;
    }

    public Benefit[] getToolBenefits() {
        return toolBenefits;
    }
}
