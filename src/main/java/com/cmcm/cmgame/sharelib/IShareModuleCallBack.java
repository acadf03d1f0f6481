/*
 * Hooks the host app supplies for the share module. gamemoneysdk_share_info calls reportInfoc,
 * with sync set to false.
 */
package com.cmcm.cmgame.sharelib;

import android.content.ContentValues;
import android.graphics.Bitmap;

public interface IShareModuleCallBack {
    Bitmap getBitmap(String logoUrl);

    String getCloudStringValue(int appId, String configName, String key, String defaultValue);

    void reportInfoc(String infocId, ContentValues contentValues, boolean sync);
}
