/*
 * Holidays reply: data lists entries, each with an int start day, an int end day and a name.
 */
package com.example.overtime.bean;

import java.util.List;

/** Holidays overlapping a range, days as yyyyMMdd. */
public class RiliBean {
    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Because days are yyyyMMdd ints, comparing them as numbers gives calendar order, so a
         * range check is start_day <= day <= end_day.
         */
        public int start_day;
        public int end_day;
        public String name;

        public int getStart_day() {
            return start_day;
        }

        public int getEnd_day() {
            return end_day;
        }

        public String getName() {
            return name;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }
}
