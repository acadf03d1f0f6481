/*
 * Mutable model of one earn-tab task as the list shows it. It holds a title, message, coin count
 * and image, plus either a single CoinTask or a CoinTaskGroup. It also holds the ad request data
 * and ad meta info paired with the task. getUnDownTask() picks from the CoinTask or the group
 * which task is due next.
 */
package com.example.overtime.bean;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.AdRequestData;

import unnamed.CoinTask;
import unnamed.CoinTaskGroup;

/** An earn-tab task: one task (coinTask) or a task group (coinTaskType), with the ad it needs. */
public class RenwuBean {
    /**
     * A plain int set by the caller; this class never reads it.
     */
    private int taskType;
    private String name;
    private String message;
    private int goldNum;
    private String imgUrl;
    /**
     * Used only when coinTask is null, because getUnDownTask checks coinTask first.
     */
    private CoinTaskGroup coinTaskType;
    private CoinTask coinTask;
    private AdRequestData adRequestData;
    private AdMetaInfo adMetaInfo;

    /** The task to submit next: the single task while open, else the group's first open task. */
    public CoinTask getUnDownTask() {
        // A set coinTask decides the result alone. A closed single task returns null even if a
        // group is also set.
        if (coinTask != null) {
            return coinTask.status == 1 ? coinTask : null;
        }
        // A group with a null task list yields null.
        if (coinTaskType != null && coinTaskType.coinTasks != null) {
            // Walks the tasks in list order and returns the first with status 1. For example,
            // statuses [2, 1, 1] return the second task, and [2, 2] fall through to null.
            for (CoinTask t : coinTaskType.coinTasks) {
                if (t.status == 1) {
                    return t;
                }
            }
        }
        return null;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public CoinTaskGroup getCoinTaskType() {
        return coinTaskType;
    }

    public void setCoinTaskType(CoinTaskGroup coinTaskType) {
        this.coinTaskType = coinTaskType;
    }

    public CoinTask getCoinTask() {
        return coinTask;
    }

    public void setCoinTask(CoinTask coinTask) {
        this.coinTask = coinTask;
    }

    public AdRequestData getAdRequestData() {
        return adRequestData;
    }

    public void setAdRequestData(AdRequestData adRequestData) {
        this.adRequestData = adRequestData;
    }

    public AdMetaInfo getAdMetaInfo() {
        return adMetaInfo;
    }

    public void setAdMetaInfo(AdMetaInfo adMetaInfo) {
        this.adMetaInfo = adMetaInfo;
    }
}
