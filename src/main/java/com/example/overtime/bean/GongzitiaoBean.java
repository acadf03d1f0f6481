/*
 * Pay slip reply for a year. data holds a double income total and a list of PaystubsBean, each
 * with its month, work status, income, company, content and image. The top-level income and each
 * slip's income are separate fields and are not summed here.
 */
package com.example.overtime.bean;

import java.io.Serializable;
import java.util.List;

/** Pay slips of a year and their sum. */
public class GongzitiaoBean {
    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public double income;
        public List<PaystubsBean> paystubs;

        /**
         * Serializable, so a single slip can travel in an Intent or a Bundle.
         */
        public static class PaystubsBean implements Serializable {
            public int id;
            /**
             * An int month number, kept as received.
             */
            public int month;
            public String work_status;
            public double income;
            public String company;
            public String content;
            /**
             * Image reference as a string; it may be null or empty when a slip has no picture.
             */
            public String image;

            public int getId() {
                return id;
            }

            public int getMonth() {
                return month;
            }

            public String getWork_status() {
                return work_status;
            }

            public double getIncome() {
                return income;
            }

            public String getCompany() {
                return company;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }

        public double getIncome() {
            return income;
        }

        public List<PaystubsBean> getPaystubs() {
            return paystubs;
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
