package com.example.overtime.bean;

/** Reply of the write calls: code and msg. */
public class GonggBean {
    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
