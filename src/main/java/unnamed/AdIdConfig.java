/*
 * Holds six ad identifiers as final fields copied from a mutable Builder: an app id plus one id
 * per ad format. Callers set any subset through the chained setters and then call build, which
 * copies the builder's current values into a new config. Later setter calls on the same builder do
 * not change configs already built. Ids that were never set stay null, and no id is checked or
 * required.
 */
package unnamed;

public class AdIdConfig {

    public final String appId;
    public final String splashId;
    public final String feedId;
    public final String rewardId;
    public final String interId;
    public final String bannerId;

    /**
     * Public, so a config can also be made straight from a builder whose public fields were
     * assigned without the setters.
     */
    public AdIdConfig(Builder builder) {
        appId = builder.appId;
        splashId = builder.splashId;
        feedId = builder.feedId;
        rewardId = builder.rewardId;
        interId = builder.interId;
        bannerId = builder.bannerId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public String appId;
        public String splashId;
        public String feedId;
        public String rewardId;
        public String interId;
        public String bannerId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public Builder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public Builder setRewardId(String rewardId) {
            this.rewardId = rewardId;
            return this;
        }

        public Builder setInterId(String interId) {
            this.interId = interId;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdIdConfig build() {
            return new AdIdConfig(this);
        }
    }
}
