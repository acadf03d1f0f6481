/*
 * Cycle totals reply: code, msg and a DataBean with overtime minutes as an int and overtime pay
 * and total wage as doubles.
 */
package com.example.overtime.bean;

/** Totals of one attendance cycle: overtime minutes, overtime pay and the estimated wage. */
public class SimpleBean {
    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Overtime in minutes as an int. For example, 150 means 2 h 30 min, found by dividing by
         * 60 and taking the remainder.
         */
        public int duration;
        public double overtime_income;
        /**
         * Both incomes are doubles, kept as received, and no rounding happens here.
         */
        public double total_income;

        public int getDuration() {
            return duration;
        }

        public double getOvertime_income() {
            return overtime_income;
        }

        public double getTotal_income() {
            return total_income;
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
