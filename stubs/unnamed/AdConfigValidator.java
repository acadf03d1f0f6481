// Stand-in for the TMSDK coin module's ad config check (renamed); a plain stand-in: a config needs a count and a channel.
package unnamed;

import com.tmsdk.module.coin.AdConfig;

public class AdConfigValidator {
    public final AdConfig config;

    public AdConfigValidator(AdConfig config) {
        this.config = config;
    }

    public static boolean valid(AdConfigValidator v) {
        return v != null && v.config != null && v.config.extra != null
                && v.config.extra.getInt(AdConfig.AD_KEY.AD_NUM.name()) > 0
                && v.config.extra.getString(AdConfig.AD_KEY.AD_CHANNEL_NO.name()) != null;
    }
}
