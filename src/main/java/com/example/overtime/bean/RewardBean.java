/*
 * One coin reward entry: id, gold amount, money as text, title and creation time.
 */
package com.example.overtime.bean;

import com.alibaba.fastjson.annotation.JSONField;

/** A coin reward entry of the partner server. */
public class RewardBean {
    public int id;
    public int gold;
    /**
     * Kept as a string, so any arithmetic needs parsing first.
     */
    public String money;
    public String title;
    /**
     * Maps the JSON key create_time to this field, so the Java name can differ from the key.
     */
    @JSONField(name = "create_time")
    public String createTime;

    public int getId() {
        return id;
    }

    public int getGold() {
        return gold;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
