package com.cmcm.cmgame.bean;

public class LoginInfoBean {
    private CommonRes respCommon;
    private UserInfoBean userInfo;

    public CommonRes getRespCommon() { return respCommon; }
    public void setRespCommon(CommonRes respCommon) { this.respCommon = respCommon; }
    public UserInfoBean getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfoBean userInfo) { this.userInfo = userInfo; }
}
