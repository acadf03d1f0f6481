// Stand-in for Pangle's AdSlot (an ad request); not the real SDK.
package com.bytedance.sdk.openadsdk;

/**
 * A builder fills a code id, express size and reward; its other setters drop their argument,
 * unlike Pangle's AdSlot, which keeps them.
 */
public class AdSlot {
    String codeId;
    float expressWidth, expressHeight;
    String rewardName = "";
    int rewardAmount;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String id) {
            s.codeId = id;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float w, float h) {
            s.expressWidth = w;
            s.expressHeight = h;
            return this;
        }

        public Builder setRewardName(String n) {
            s.rewardName = n;
            return this;
        }

        public Builder setRewardAmount(int n) {
            s.rewardAmount = n;
            return this;
        }

        public Builder setSupportDeepLink(boolean b) {
            return this;
        }

        public Builder setAdCount(int n) {
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            return this;
        }

        public Builder setUserID(String id) {
            return this;
        }

        public Builder setMediaExtra(String e) {
            return this;
        }

        public Builder setOrientation(int o) {
            return this;
        }

        public Builder setNativeAdType(int t) {
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
