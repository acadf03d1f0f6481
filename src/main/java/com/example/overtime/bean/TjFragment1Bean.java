package com.example.overtime.bean;

/** One bar of the yearly chart: its dates "MM.dd-MM.dd" and its percent of the highest. */
public class TjFragment1Bean {
    public String riqi;
    public String bili;

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }
}
