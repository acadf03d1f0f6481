package com.example.overtime.bean;

import java.util.List;

/** One calendar cell: its day and the leave/overtime records of that day. */
public class RiliQJAndJbBean {
    public String day;
    public List<RecordsBean> recordsBean;

    public static class RecordsBean extends JbAndQjDetailBean {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<RecordsBean> getRecordsBean() {
        return recordsBean;
    }

    public void setRecordsBean(List<RecordsBean> recordsBean) {
        this.recordsBean = recordsBean;
    }
}
