package unnamed;

/** First step of CmGameSdk init: the cloud config (A/B buckets, ad switches) starts loading. */
public class SdkStarter {
    public static void init() {
        CloudConfig.init();
    }
}
