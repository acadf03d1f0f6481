/*
 * Carries a game-server reply: the common result block and an H5 payment URL.
 */
package unnamed;

import com.cmcm.cmgame.bean.CommonRes;

/** Game-server reply; ret 0 in respCommon means success. */
public class SupportResponse {
    private CommonRes respCommon;
    private String h5PayUrl;

    public boolean isSuccessful() {
        // A missing respCommon counts as failure.
        return respCommon != null && respCommon.getRet() == 0;
    }

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public String getH5PayUrl() {
        return h5PayUrl;
    }
}
