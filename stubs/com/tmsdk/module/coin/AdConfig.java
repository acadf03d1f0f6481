// Stand-in for the TMSDK coin module's ad config (task type plus options); a plain stand-in.
package com.tmsdk.module.coin;

import android.os.Bundle;

public class AdConfig {
    public enum AD_KEY { AD_NUM, AD_CHANNEL_NO }

    public final int taskType;
    public final Bundle extra;

    public AdConfig(int taskType, Bundle extra) {
        this.taskType = taskType;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "AdConfig{taskType=" + taskType + ", extra=" + extra + "}";
    }
}
