// Stand-in for Pangle's FilterWord (a reason to dislike an ad); not the real SDK.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String id, name;

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
