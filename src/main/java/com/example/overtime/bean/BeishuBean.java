package com.example.overtime.bean;

/**
 * Plain holder whose four values are all strings. Any numeric use needs parsing and handling of
 * null.
 */
public class BeishuBean {

    public String gzrbs;
    public String jjrbs;
    public String xiaoshixin;
    public String xxrbs;

    public String getGzrbs() {
        return gzrbs;
    }

    public String getJjrbs() {
        return jjrbs;
    }

    public String getXiaoshixin() {
        return xiaoshixin;
    }

    public String getXxrbs() {
        return xxrbs;
    }

    public void setGzrbs(String gzrbs) {
        this.gzrbs = gzrbs;
    }

    public void setJjrbs(String jjrbs) {
        this.jjrbs = jjrbs;
    }

    public void setXiaoshixin(String xiaoshixin) {
        this.xiaoshixin = xiaoshixin;
    }

    public void setXxrbs(String xxrbs) {
        this.xxrbs = xxrbs;
    }
}
