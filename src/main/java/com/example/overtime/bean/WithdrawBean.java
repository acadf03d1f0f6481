/*
 * One withdraw request as read from the partner server: number, time, amount, review status and
 * review reply.
 */
package com.example.overtime.bean;

import com.alibaba.fastjson.annotation.JSONField;

/** A withdraw request; review_status 1 paid, 2 refused, else in review. */
public class WithdrawBean {
    /**
     * Each JSONField maps a snake_case key to a camelCase field. Without these annotations the
     * keys would not reach these fields.
     */
    @JSONField(name = "withdraw_no")
    public String withdrawNo;
    @JSONField(name = "create_time")
    public String createTime;
    @JSONField(name = "withdraw_money")
    public String withdrawMoney;
    /**
     * Defaults to 0 when the key is absent, which falls in the in-review case.
     */
    @JSONField(name = "review_status")
    public int reviewStatus;
    @JSONField(name = "review_response")
    public String reviewResponse;

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewResponse() {
        return reviewResponse;
    }
}
