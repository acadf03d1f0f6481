package com.example.overtime.bean;

/** Reply of the ad report. */
public class GgMathBean {
    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
