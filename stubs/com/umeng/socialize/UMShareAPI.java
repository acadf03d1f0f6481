// Stand-in for Umeng Share's UMShareAPI (sign-in SDK, not on Maven Central): a plain sign-in service
// that answers with an identity made from the device's ANDROID_ID instead of asking the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** The identity of this device on a platform: openid/uid and an access token derived from it. */
    public static Map<String, String> identity(Context context, String platform) {
        String device = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = UUID.nameUUIDFromBytes((platform + ":" + device).getBytes()).toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("uid", openid);
        data.put("access_token", UUID.nameUUIDFromBytes((openid + ":token").getBytes()).toString());
        data.put("expires_in", "7776000");
        data.put("name", "用户" + openid.substring(0, 4));
        return data;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = identity(context, platform.name());
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, 2, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
