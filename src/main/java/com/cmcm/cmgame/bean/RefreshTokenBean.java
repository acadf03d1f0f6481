package com.cmcm.cmgame.bean;

public class RefreshTokenBean {
    private CommonRes respCommon;
    private String refreshToken, restorePayload;

    public CommonRes getRespCommon() { return respCommon; }
    public void setRespCommon(CommonRes respCommon) { this.respCommon = respCommon; }
    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public String getRestorePayload() { return restorePayload; }
    public void setRestorePayload(String restorePayload) { this.restorePayload = restorePayload; }
}
