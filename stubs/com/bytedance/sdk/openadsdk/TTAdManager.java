// Stand-in for Pangle's TTAdManager; not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context c) {
        return new TTAdNative(c != null ? c : TTAdSdk.context);
    }

    /** The stand-in needs no permission. */
    public void requestPermissionIfNecessary(Context c) {
    }
}
