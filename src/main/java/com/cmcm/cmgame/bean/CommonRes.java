package com.cmcm.cmgame.bean;

/** The server's common reply block: ret 0 is success. */
@lombok.Data
public class CommonRes {
    private int ret;
    private String msg;
}
