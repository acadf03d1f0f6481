package com.example.overtime.bean;

import java.util.List;

/**
 * Nested structure: a list of year groups, each holding days, each holding entries. Every value is
 * a string.
 */
public class MinXiBean {

    /**
     * The field name Arrary is used as is. Renaming it or its accessors can change the key it
     * binds to.
     */
    public List<ArraryBean> Arrary;

    public List<ArraryBean> getArrary() {
        return Arrary;
    }

    public void setArrary(List<ArraryBean> Arrary) {
        this.Arrary = Arrary;
    }

    /**
     * One group per year string, holding its list of days.
     */
    public static class ArraryBean {

        public String itemtype;
        public String year;
        public List<DayBean> day;

        public List<DayBean> getDay() {
            return day;
        }

        public String getItemtype() {
            return itemtype;
        }

        public String getYear() {
            return year;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        public void setItemtype(String itemtype) {
            this.itemtype = itemtype;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public static class DayBean {

            /**
             * Amounts are strings, so totals need parsing. Callers must handle null or empty
             * values.
             */
            public String day;
            public String gongshi;
            public String itemtype;
            public String shouru;
            public String zhichu;
            /**
             * May be null or empty; check before iterating.
             */
            public List<MinxiBean> minxi;

            public String getDay() {
                return day;
            }

            public String getGongshi() {
                return gongshi;
            }

            public String getItemtype() {
                return itemtype;
            }

            public String getShouru() {
                return shouru;
            }

            public String getZhichu() {
                return zhichu;
            }

            public List<MinxiBean> getMinxi() {
                return minxi;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setGongshi(String gongshi) {
                this.gongshi = gongshi;
            }

            public void setItemtype(String itemtype) {
                this.itemtype = itemtype;
            }

            public void setShouru(String shouru) {
                this.shouru = shouru;
            }

            public void setZhichu(String zhichu) {
                this.zhichu = zhichu;
            }

            public void setMinxi(List<MinxiBean> minxi) {
                this.minxi = minxi;
            }

            /**
             * Differs from the outer MinXiBean only by letter case. Refer to it as
             * DayBean.MinxiBean to keep the two apart.
             */
            public static class MinxiBean {

                public String beizhu;
                public String itemtype;
                public String leixin;
                /**
                 * money is a String here, unlike the double money fields in the other record
                 * beans.
                 */
                public String money;
                /**
                 * Kept alongside itemtype and type. All three are separate fields and none is
                 * derived from another.
                 */
                public String this_itemType;
                public String time;
                public String type;

                public String getBeizhu() {
                    return beizhu;
                }

                public String getItemtype() {
                    return itemtype;
                }

                public String getLeixin() {
                    return leixin;
                }

                public String getMoney() {
                    return money;

                }

                public String getThis_itemType() {
                    return this_itemType;
                }

                public String getTime() {
                    return time;
                }

                public String getType() {
                    return type;
                }

                public void setBeizhu(String beizhu) {
                    this.beizhu = beizhu;
                }

                public void setItemtype(String itemtype) {
                    this.itemtype = itemtype;
                }

                public void setLeixin(String leixin) {
                    this.leixin = leixin;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public void setThis_itemType(String this_itemType) {
                    this.this_itemType = this_itemType;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
