/*
 * Fluent builder for sharing a game. Each setter stores one value and returns this, so calls can
 * be chained before to(). to() puts the game text into an ACTION_SEND intent, opens the system
 * chooser, and then reports the share as action "2" through gamemoneysdk_share_info.
 */
package com.cmcm.cmgame.sharelib;

import android.content.Context;
import android.content.Intent;

/** Builds a share of a game and hands it to the system share sheet (no WeChat/QQ SDK here). */
public class CmShare {
    public enum SHARE_TYPE { SEND_WEB }

    public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE }

    private Context context;
    private int action;
    private String gameId, extParam;
    private SHARE_TYPE type;
    private SHARE_MEDIA media;

    public CmShare with(Context c) {
        context = c;
        return this;
    }

    public CmShare action(int a) {
        action = a;
        return this;
    }

    public CmShare gameId(String id) {
        gameId = id;
        return this;
    }

    public CmShare extParam(String p) {
        extParam = p;
        return this;
    }

    public CmShare type(SHARE_TYPE t) {
        type = t;
        return this;
    }

    public CmShare media(SHARE_MEDIA m) {
        media = m;
        return this;
    }

    public void to() {
        // With no Context nothing is shared and nothing is reported.
        if (context == null) {
            return;
        }
        // Example: gameId "g1" and extParam "a=b" give "game=g1&a=b". With a null or empty
        // extParam the text is "game=g1".
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "game=" + gameId + (extParam == null || extParam.isEmpty() ? "" : "&" + extParam));
        // media must be set before to(), because its name becomes the chooser title.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity Context.
        Intent chooser = Intent.createChooser(send, media.name()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
        CmShareBean bean = new CmShareBean();
        bean.setGameId(gameId);
        bean.setAction(action);
        // The report is sent as soon as the chooser starts, whatever target the user picks or
        // whether the user cancels.
        new gamemoneysdk_share_info().reportShareAction(bean, "2");
    }
}
