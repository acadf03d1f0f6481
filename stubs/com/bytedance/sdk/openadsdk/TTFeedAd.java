// Stand-in for Pangle's TTFeedAd (a native feed ad); not the real SDK.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd() {
    }
}
