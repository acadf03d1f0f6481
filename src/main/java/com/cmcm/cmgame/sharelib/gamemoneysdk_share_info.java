/*
 * Turns a CmShareBean and a share-action string into one ContentValues row. It posts the row
 * through the host's module callback under the name gamemoneysdk_share_info.
 */
package com.cmcm.cmgame.sharelib;

import android.content.ContentValues;

/** Share report row (table gamemoneysdk_share_info), posted through the host's module callback. */
public class gamemoneysdk_share_info {
    public void reportShareAction(CmShareBean bean, String shareAction) {
        // Returns silently when the host set no callback, so the report is lost and not queued.
        if (CmGameShareConstant.moduleCallBack == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // The row keys are "gameid", "action" and "share_action". The bean's action int and the
        // shareAction string go in as separate columns.
        values.put("gameid", bean.getGameId());
        values.put("action", bean.getAction());
        values.put("share_action", shareAction);
        CmGameShareConstant.moduleCallBack.reportInfoc("gamemoneysdk_share_info", values, false);
    }
}
