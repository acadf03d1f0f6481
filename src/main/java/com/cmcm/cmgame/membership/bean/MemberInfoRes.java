package com.cmcm.cmgame.membership.bean;

import com.cmcm.cmgame.bean.CommonRes;

@lombok.Data
public class MemberInfoRes {
    private CommonRes respCommon;
    private boolean vip, first;
    private long uid;
    private Base base;
    private Benefit[] toolBenefits;

    @lombok.Data
    public static class Base {
        private int level;
        private long deadline;
    }
}
