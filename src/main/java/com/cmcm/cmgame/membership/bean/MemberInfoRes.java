package com.cmcm.cmgame.membership.bean;

import com.cmcm.cmgame.bean.CommonRes;

public class MemberInfoRes {
    private CommonRes respCommon;
    private boolean vip, first;
    private long uid;
    private Base base;
    private Benefit[] toolBenefits;

    public static class Base {
        private int level;
        private long deadline;

        public int getLevel() { return level; }
        public void setLevel(int level) { this.level = level; }
        public long getDeadline() { return deadline; }
        public void setDeadline(long deadline) { this.deadline = deadline; }
    }

    public CommonRes getRespCommon() { return respCommon; }
    public void setRespCommon(CommonRes respCommon) { this.respCommon = respCommon; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public Base getBase() { return base; }
    public void setBase(Base base) { this.base = base; }
    public Benefit[] getToolBenefits() { return toolBenefits; }
    public void setToolBenefits(Benefit[] toolBenefits) { this.toolBenefits = toolBenefits; }
}
