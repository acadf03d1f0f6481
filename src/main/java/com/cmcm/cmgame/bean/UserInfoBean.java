package com.cmcm.cmgame.bean;

@lombok.Data
public class UserInfoBean {
    private long uid;
    private String token, restorePayLoad;
    private Mobile mobile;

    @lombok.Data
    public static class Mobile {
        private String maskedMobile;
    }
}
