package com.example.overtime.bean;

import java.util.List;

/** The app's own ad groups, each with its plans. */
public class MyggBean {
    /**
     * The app's ad groups reply. data lists groups, each with a local_show_type, a name and a list
     * of plans. Each plan has a display name, an H5 link and a PlanImageBean giving an image
     * string with int width and height.
     */
    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * An int code as received from the server; nothing in this class maps it to a layout.
         */
        public int local_show_type;
        public String name;
        public List<PlanBean> plan;

        public static class PlanBean {
            public String plan_name_show;
            /**
             * The H5 link of the plan, as a plain string.
             */
            public String plan_h5;
            public PlanImageBean plan_image;

            public String getPlan_name_show() {
                return plan_name_show;
            }

            public String getPlan_h5() {
                return plan_h5;
            }

            public PlanImageBean getPlan_image() {
                return plan_image;
            }
        }

        public int getLocal_show_type() {
            return local_show_type;
        }

        public String getName() {
            return name;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }
    }

    /**
     * A nested top-level class, so every plan's image shares this one shape.
     */
    public static class PlanImageBean {
        public String image;
        /**
         * w and h are ints and stay 0 when absent, so any ratio computed from them must guard
         * against dividing by zero.
         */
        public int w;
        public int h;

        public String getImage() {
            return image;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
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
