/*
 * Reply listing one day's JbAndQjDetailBean records; data may be null when the reply carries none.
 */
package com.example.overtime.bean;

import java.util.List;

/** The records of one day, newest first. */
public class NowDayJiliBean {
    public String code;
    public String msg;
    public List<JbAndQjDetailBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<JbAndQjDetailBean> getData() {
        return data;
    }
}
