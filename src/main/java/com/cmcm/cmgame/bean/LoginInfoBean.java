package com.cmcm.cmgame.bean;

@lombok.Data
public class LoginInfoBean {
    private CommonRes respCommon;
    private UserInfoBean userInfo;
}
