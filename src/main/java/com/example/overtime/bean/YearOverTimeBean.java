/*
 * Yearly overtime reply: data lists attendance periods. Each period has int start and end days and
 * a double total pay. It also gives five shift-day counts, overtime minutes and pay for the
 * prefixes gzr, xxr and jjr, and a list of leave entries.
 */
package com.example.overtime.bean;

import java.util.List;

/** Overtime per attendance period of a year: shifts, minutes and pay per day type, leave minutes. */
public class YearOverTimeBean {
    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int start_day;
        public int end_day;
        /**
         * A double kept as received; it is not computed here from the three per-prefix money
         * fields.
         */
        public double all_money;
        /**
         * Five int day counts, one per shift; each stays 0 when the key is absent.
         */
        public int morning_days;
        public int day_days;
        public int mid_days;
        public int night_days;
        public int late_night_days;
        /**
         * The *_time ints and *_money doubles pair up by prefix, so gzr_time goes with gzr_money,
         * and likewise for xxr and jjr.
         */
        public int gzr_time;
        public int xxr_time;
        public int jjr_time;
        public double gzr_money;
        public double xxr_money;
        public double jjr_money;
        /**
         * May be null; each LeaveBean is a leave name with an int count.
         */
        public List<LeaveBean> leaves;

        public int getStart_day() {
            return start_day;
        }

        public int getEnd_day() {
            return end_day;
        }

        public double getAll_money() {
            return all_money;
        }

        public int getMorning_days() {
            return morning_days;
        }

        public int getDay_days() {
            return day_days;
        }

        public int getMid_days() {
            return mid_days;
        }

        public int getNight_days() {
            return night_days;
        }

        public int getLate_night_days() {
            return late_night_days;
        }

        public int getGzr_time() {
            return gzr_time;
        }

        public int getXxr_time() {
            return xxr_time;
        }

        public int getJjr_time() {
            return jjr_time;
        }

        public double getGzr_money() {
            return gzr_money;
        }

        public double getXxr_money() {
            return xxr_money;
        }

        public double getJjr_money() {
            return jjr_money;
        }

        public List<LeaveBean> getLeaves() {
            return leaves;
        }
    }

    public static class LeaveBean {
        public String name;
        public int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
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
