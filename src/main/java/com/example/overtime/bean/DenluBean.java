package com.example.overtime.bean;

import java.util.List;

/**
 * Response envelope. code is a String, so compare it as text.
 */
public class DenluBean {

    public String code;
    public DataBean data;
    public String msg;

    public String getCode() {
        return code;
    }

    /**
     * Never returns null. Missing data yields a fresh empty DataBean holding 0 for ints and null
     * for strings and lists. That instance is not stored, so each call returns a new object and
     * changes to it are lost.
     */
    public DataBean getData() {
        if (null == data) {
            return new DataBean();
        }
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Account payload. The lists below are returned as received and may be null.
     */
    public static class DataBean {

        public int age;
        public int id;
        public String img_url;
        public String mobile;
        public String name;
        public String pri_key;
        public String user_id;
        public int work_cycle;
        /**
         * May be null or empty; check before iterating.
         */
        public List<WorkConfigBean> work_config;
        public List<WorkdaysConfigBean> workdays_config;

        public int getAge() {
            return age;
        }

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPri_key() {
            return pri_key;
        }

        public String getUser_id() {
            return user_id;
        }

        public List<WorkConfigBean> getWork_config() {
            return work_config;
        }

        public int getWork_cycle() {
            return work_cycle;
        }

        public List<WorkdaysConfigBean> getWorkdays_config() {
            return workdays_config;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPri_key(String pri_key) {
            this.pri_key = pri_key;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWork_config(List<WorkConfigBean> work_config) {
            this.work_config = work_config;
        }

        public void setWork_cycle(int work_cycle) {
            this.work_cycle = work_cycle;
        }

        public void setWorkdays_config(List<WorkdaysConfigBean> workdays_config) {
            this.workdays_config = workdays_config;
        }

        /**
         * All amounts and multiples are stored as double. No value here is computed from another.
         */
        public static class WorkConfigBean {

            public int begin_day;
            public double holiday_multiple;
            public double hourly_pay;
            public double housing_fund;
            public int id;
            public double income_tax;
            public double normal_multiple;
            public double pay;
            public double rest_multiple;
            public double social_security;

            public int getBegin_day() {
                return begin_day;
            }

            public double getHoliday_multiple() {
                return holiday_multiple;
            }

            public double getHourly_pay() {
                return hourly_pay;
            }

            public double getHousing_fund() {
                return housing_fund;
            }

            public int getId() {
                return id;
            }

            public double getIncome_tax() {
                return income_tax;
            }

            public double getNormal_multiple() {
                return normal_multiple;
            }

            public double getPay() {
                return pay;
            }

            public double getRest_multiple() {
                return rest_multiple;
            }

            public double getSocial_security() {
                return social_security;
            }

            public void setBegin_day(int begin_day) {
                this.begin_day = begin_day;
            }

            /**
             * This setter, like most below, takes an int and widens it to double. Only
             * setNormal_multiple accepts a double directly.
             */
            public void setHoliday_multiple(int holiday_multiple) {
                this.holiday_multiple = holiday_multiple;
            }

            public void setHourly_pay(int hourly_pay) {
                this.hourly_pay = hourly_pay;
            }

            public void setHousing_fund(int housing_fund) {
                this.housing_fund = housing_fund;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIncome_tax(int income_tax) {
                this.income_tax = income_tax;
            }

            public void setNormal_multiple(double normal_multiple) {
                this.normal_multiple = normal_multiple;
            }

            public void setPay(int pay) {
                this.pay = pay;
            }

            public void setRest_multiple(int rest_multiple) {
                this.rest_multiple = rest_multiple;
            }

            public void setSocial_security(int social_security) {
                this.social_security = social_security;
            }
        }

        /**
         * Uses beginDay in camelCase, while WorkConfigBean uses begin_day. The two are not
         * interchangeable when binding by name. days is kept as a raw string.
         */
        public static class WorkdaysConfigBean {

            public int beginDay;
            public String days;

            public int getBeginDay() {
                return beginDay;
            }

            public String getDays() {
                return days;
            }

            public void setBeginDay(int beginDay) {
                this.beginDay = beginDay;
            }

            public void setDays(String days) {
                this.days = days;
            }
        }
    }
}
