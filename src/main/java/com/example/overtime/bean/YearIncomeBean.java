/*
 * Yearly income reply: data lists attendance periods. Each period has a double income total, int
 * start and end days, and three ItemBean lists for base pay, other income and other outgo.
 */
package com.example.overtime.bean;

import java.util.List;

/** Income per attendance period of a year, with its parts. */
public class YearIncomeBean {
    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public double income;
        public int start_day;
        public int end_day;
        /**
         * The three lists share ItemBean, so each entry is a name with a double count, and any
         * list may be null.
         */
        public List<ItemBean> base;
        public List<ItemBean> other_income;
        public List<ItemBean> other_outcome;

        public double getIncome() {
            return income;
        }

        public int getStart_day() {
            return start_day;
        }

        public int getEnd_day() {
            return end_day;
        }

        public List<ItemBean> getBase() {
            return base;
        }

        public List<ItemBean> getOther_income() {
            return other_income;
        }

        public List<ItemBean> getOther_outcome() {
            return other_outcome;
        }
    }

    public static class ItemBean {
        public String name;
        /**
         * A double, so fractional amounts survive parsing.
         */
        public double count;

        public String getName() {
            return name;
        }

        public double getCount() {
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
