// Stand-in for the Shanhu ad SDK's ADDownLoad (app-download ads); not the real SDK. A load answers
// with one placeholder ad (a title, no image, the package of its app) per id, or onAdError when ads
// are off or no id has a position. A download goes in ten steps over a second, then installs the
// app: the system's package-added broadcast announces it, as the device's installer does.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.StandInAds;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.ArrayList;
import java.util.List;

public class ADDownLoad {
    public void load(Context c, final AdInfoListener l, List<AdID> ids) {
        final List<AdMetaInfo> ads = new ArrayList<>();
        for (AdID id : ids) {
            if (id.positionId == 0) continue;
            AdMetaInfo m = new AdMetaInfo();
            m.title = "广告应用";
            m.image = "";
            m.packageName = "com.example.adapp" + id.positionId;
            ads.add(m);
        }
        final String why = StandInAds.refusal(ads.isEmpty() ? "" : "ids");
        StandInAds.post(new Runnable() {
            public void run() {
                if (why != null) l.onAdError(new ADError(1, why));
                else l.onAdLoaded(ads);
            }
        });
    }

    /** Downloads and installs the ad's app; the listener hears the percent done. */
    public void download(final Context c, final AdMetaInfo ad, final DownloadListener l) {
        for (int step = 1; step <= 10; step++) {
            final int percent = step * 10;
            StandInAds.postDelayed(new Runnable() {
                public void run() {
                    l.onProgress(percent);
                    if (percent == 100) {
                        c.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.packageName)));
                    }
                }
            }, step * 100L);
        }
    }

    public interface DownloadListener {
        void onProgress(int percent);
    }
}
