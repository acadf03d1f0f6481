/*
 * Drawn-lot reply: code, msg and a DataBean with the lot's name, content lines, explanation and a
 * TypeBean whose only field is the grade's name.
 */
package com.example.overtime.bean;

import java.util.List;

/** A drawn lot: name, two content lines, explanation and its grade. */
public class QiuqianBean {
    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String name;
        /**
         * A list of strings; a reply with fewer lines gives a shorter list, or null.
         */
        public List<String> content;
        public String explain;
        /**
         * May be null, so callers reading getType().getName() need a null check first.
         */
        public TypeBean type;

        public String getName() {
            return name;
        }

        public List<String> getContent() {
            return content;
        }

        public String getExplain() {
            return explain;
        }

        public TypeBean getType() {
            return type;
        }
    }

    public static class TypeBean {
        public String name;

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
