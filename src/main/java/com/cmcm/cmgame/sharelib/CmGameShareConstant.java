/*
 * Static store for share settings. Each setter overwrites one field, and the last call wins.
 * moduleCallBack stays null until it is set, and while it is null gamemoneysdk_share_info drops
 * its reports.
 */
package com.cmcm.cmgame.sharelib;

import android.content.Context;

/** Share settings the host sets through CmGameSdk.setShareAppId. */
public class CmGameShareConstant {
    public static String wxShareId, qqShareId;
    /**
     * Process-wide static, read wherever share code needs a Context.
     */
    public static Context appContext;
    public static IShareModuleCallBack moduleCallBack;

    public static void setWXShareId(String id) {
        wxShareId = id;
    }

    public static void setQQShareId(String id) {
        qqShareId = id;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setModuleCallBack(IShareModuleCallBack callBack) {
        moduleCallBack = callBack;
    }
}
