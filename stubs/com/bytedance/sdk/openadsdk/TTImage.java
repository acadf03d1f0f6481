// Stand-in for Pangle's TTImage; not the real SDK. Placeholder ads have a blank image (no URL).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;

    public TTImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }
}
