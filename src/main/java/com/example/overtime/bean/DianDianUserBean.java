package com.example.overtime.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Extends BaseBean, so it is Serializable. JSONField maps the snake_case JSON keys to the
 * camelCase fields. mobile and token bind by their own names.
 */
public class DianDianUserBean extends BaseBean {

    public String mobile;
    /**
     * The key comes from the annotation's name value, so renaming the field does not change the
     * JSON key.
     */
    @JSONField(name = "alipay_account")
    public String alipayAccount;
    public String token;
    @JSONField(name = "diandian_login_key")
    public String diandianLoginKey;
    @JSONField(name = "login_type")
    public String loginType;
    @JSONField(name = "diandian_userid")
    public String diandianUserid;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getDiandianLoginKey() {
        return diandianLoginKey;
    }

    public String getDiandianUserid() {
        return diandianUserid;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setDiandianLoginKey(String diandianLoginKey) {
        this.diandianLoginKey = diandianLoginKey;
    }

    public void setDiandianUserid(String diandianUserid) {
        this.diandianUserid = diandianUserid;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
