/*
 * Holds one configuration entry: function type, section, priority and a string value. Sorting a
 * list of entries puts the highest priority first.
 */
package com.cmcm.cmgame.config.bean;

/** One cloud-config entry; lists sort with the highest priority first. */
public class ConfigItem implements Comparable<ConfigItem> {
    private int funcType, priority;
    private String section, keyValue;

    /**
     * Returns the same field as getKeyValue.
     */
    public String getValue() {
        return keyValue;
    }

    public String toLogString() {
        // Example: funcType 2, section "ad", priority 3 and value "x" give "2/ad/3=x".
        return funcType + "/" + section + "/" + priority + "=" + keyValue;
    }

    @Override
    public int compareTo(ConfigItem o) {
        // Example: comparing priority 1 with priority 5 gives 5 − 1 = 4, which is positive, so the
        // priority-1 entry sorts after the priority-5 one.
        return o.priority - priority;
    }

    public int getFuncType() {
        return funcType;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
