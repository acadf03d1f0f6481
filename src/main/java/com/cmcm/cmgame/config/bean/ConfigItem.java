package com.cmcm.cmgame.config.bean;

/** One cloud-config entry; lists sort with the highest priority first. */
@lombok.Data
public class ConfigItem implements Comparable<ConfigItem> {
    private int funcType, priority;
    private String section, keyValue;

    public String getValue() {
        return keyValue;
    }

    public String toLogString() {
        return funcType + "/" + section + "/" + priority + "=" + keyValue;
    }

    @Override
    public int compareTo(ConfigItem o) {
        return o.priority - priority;
    }
}
