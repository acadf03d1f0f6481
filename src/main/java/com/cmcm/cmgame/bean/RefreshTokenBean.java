package com.cmcm.cmgame.bean;

@lombok.Data
public class RefreshTokenBean {
    private CommonRes respCommon;
    private String refreshToken, restorePayload;
}
