package com.cmcm.cmgame.bean;

/** The server's common reply block: ret 0 is success. */
public class CommonRes {
    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
