package com.example.overtime.bean;

/** Reply of the points call; ret 0 is success. */
public class UserCoinBean {
    public int ret;
    public String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
