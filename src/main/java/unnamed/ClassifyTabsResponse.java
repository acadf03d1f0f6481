/*
 * Server reply that holds the common status block and the classify-tab data.
 */
package unnamed;

import com.cmcm.cmgame.bean.CommonRes;

/** Game-server reply; ret 0 in respCommon means success. */
public class ClassifyTabsResponse {
    private CommonRes respCommon;
    private com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo tabsInfo;

    public boolean isSuccessful() {
        // A missing status block counts as failure, as does any ret other than 0.
        return respCommon != null && respCommon.getRet() == 0;
    }

    public CommonRes getRespCommon() {
        return respCommon;
    }

    public com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo getTabsInfo() {
        return tabsInfo;
    }
}
