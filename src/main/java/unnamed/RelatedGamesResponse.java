/*
 * Holds a related-games reply: a common status part and the list of related games.
 */
package unnamed;

import com.cmcm.cmgame.bean.CommonRes;

/** Game-server reply; ret 0 in respCommon means success. */
public class RelatedGamesResponse {
    private CommonRes respCommon;
    private java.util.List<com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean> relatedGames;

    public boolean isSuccessful() {
        // A missing respCommon counts as failure.
        return respCommon != null && respCommon.getRet() == 0;
    }

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public java.util.List<com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean> getRelatedGames() {
        // Returned as held, with no null check or copy.
        return relatedGames;
    }
}
