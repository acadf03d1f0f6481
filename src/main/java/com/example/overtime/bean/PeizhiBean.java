package com.example.overtime.bean;

/** Ad slot ids of the start config; "" or null means no ad. Code "0011" is review mode. */
public class PeizhiBean {
    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String welcome;
        public String banner;
        public String item;

        public String getWelcome() {
            return welcome;
        }

        public String getBanner() {
            return banner;
        }

        public String getItem() {
            return item;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}
