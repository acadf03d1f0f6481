/*
 * Configures AnalyticsSdk for game money reporting: it builds a ContentValues set of device and
 * SDK fields, creates a GameMoneyTracker, applies the SDK's settings and then calls init with all
 * of them.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.text.TextUtils;

import com.cmcm.cmgame.R;

public class GameMoneyInitializer {

    private static final String APP_KEY = "gamemoneysdk_public";

    private static final String SERVICE_DOMAIN = "https://stats-api.example";

    public static void init(Application application) {
        // Every setter runs before init, which receives the app key, the common fields, the number
        // 394 and the tracker.
        AnalyticsSdk.setLogEnabled(false);
        ContentValues commData = buildReportValues(application);
        GameMoneyTracker moneyTracker = new GameMoneyTracker(application);
        AnalyticsSdk.setAppKey(SERVICE_DOMAIN);
        AnalyticsSdk.setDatFileStream(application.getResources().openRawResource(R.raw.kfmt));
        AnalyticsSdk.setEnabled(false);
        AnalyticsSdk.init(application, APP_KEY, commData, 394, moneyTracker);
    }

    public static ContentValues buildReportValues(Application application) {
        ContentValues commData = new ContentValues();
        commData.put("xaid", DeviceInfo4.getAndroidId(application));
        commData.put("ver", AppVersionHelper.getVersionCode(application));
        commData.put("cn", GameSdkConfig.getAppId());
        String mobile = SpHelper.getString("key_masked_mobile", "");
        // mcc only records whether a masked mobile number is saved: 1 if the stored string is
        // non-empty, otherwise 0; mnc is always 0.
        commData.put("mcc", TextUtils.isEmpty(mobile) ? 0 : 1);
        commData.put("mnc", 0);
        commData.put("brand", DeviceInfo4.getPhoneBrand());
        commData.put("model", DeviceInfo4.getPhoneModel());
        commData.put("api_level", DeviceInfo4.getPhoneSDKByInt());
        DeviceInfo4.PhoneOsData phoneOsData = DeviceInfo4.getPhoneOsData();
        String rom = phoneOsData.getRom();
        // A null ROM name is stored as an empty string.
        if (rom == null) {
            commData.put("rom", "");
        } else {
            commData.put("rom", rom);
        }
        String romVer = phoneOsData.getRomVersion();
        // When the ROM version is null, rom_ver falls back to the ROM name as read above.
        if (romVer == null) {
            commData.put("rom_ver", rom);
        } else {
            commData.put("rom_ver", romVer);
        }
        commData.put("iid", GameSdkConfig.getSdkVersion());
        commData.put("cube_ver", GameSdkConfig.getVersion());
        commData.put("accountid", Long.toString(GameSdkConfig.getServerTime()));
        // uptime, imei and mac are fixed values here, not read from the device.
        commData.put("uptime", 1000);
        commData.put("imei", "");
        commData.put("mac", "");

        return commData;
    }
}
