// Stand-in for the Pangle (ByteDance) ad SDK entry point; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
