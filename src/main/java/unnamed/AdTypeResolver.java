/*
 * Chooses the A/B ad type for an ad slot from its cloud-configured ratio string. An empty slot id
 * or an empty ratio gives TYPE_NORMAL; otherwise the ratio goes to AbTestHelper.resolveAbType with
 * the slot id when isLoadData is set, or to AbTestHelper.randomAbType without it.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 穿山甲广告拉取类型
 */
public class AdTypeResolver {

    /**
     * 根据配置的比例解析广告类型, 未配置时返回普通类型
     */
    public static com.cmcm.cmgame.config.abtest.AbType resolveAdType(String codeId, boolean isLoadData) {
        if (TextUtils.isEmpty(codeId)) {
            return com.cmcm.cmgame.config.abtest.AbType.TYPE_NORMAL;
        }
        String value = CloudConfig.getCloudString(3, codeId, "key_ratio", "");
        if(TextUtils.isEmpty(value)) {
            return com.cmcm.cmgame.config.abtest.AbType.TYPE_NORMAL;
        }

        if (isLoadData) {
            return AbTestHelper.resolveAbType(codeId, value);
        } else {
            return AbTestHelper.randomAbType(value);
        }
    }
}
