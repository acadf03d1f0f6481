/*
 * Type dictionary reply: code, msg and a DataBean holding four lists of id and name pairs. The
 * lists are overtime, leave, income and expend types. All four lists share the TypeBean shape, so
 * an id has meaning only within its own list.
 */
package com.example.overtime.bean;

import java.util.List;

/** The type dictionary; overtime_types 0/1/2 are workday, rest day and holiday overtime. */
public class AllTypeBean {
    public String code;
    public String msg;
    public DataBean data;

    /**
     * Any list may be null if the reply left it out.
     */
    public static class DataBean {
        public List<TypeBean> overtime_types;
        public List<TypeBean> leave_types;
        public List<TypeBean> income_types;
        public List<TypeBean> expend_types;

        public List<TypeBean> getOvertime_types() {
            return overtime_types;
        }

        public List<TypeBean> getLeave_types() {
            return leave_types;
        }

        public List<TypeBean> getIncome_types() {
            return income_types;
        }

        public List<TypeBean> getExpend_types() {
            return expend_types;
        }
    }

    /**
     * id is the key the records use, and name is the label shown for it.
     */
    public static class TypeBean {
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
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
