/*
 * Reply body from the game server, carrying a common status block and the game list info.
 * isSuccessful also needs the status block to be present, so a reply without respCommon counts as
 * failed.
 */
package unnamed;

import com.cmcm.cmgame.bean.CommonRes;

/** Game-server reply; ret 0 in respCommon means success. */
public class GameInfoResponse {
    private CommonRes respCommon;
    private com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo sdkInfo;

    public boolean isSuccessful() {
        return respCommon != null && respCommon.getRet() == 0;
    }

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo getSdkInfo() {
        return sdkInfo;
    }
}
