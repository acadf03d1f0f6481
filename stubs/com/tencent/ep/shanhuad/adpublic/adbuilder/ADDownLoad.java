// Stand-in for the Shanhu ad SDK's ADDownLoad (app-download ads); not the real SDK. A load answers
// with one placeholder ad (a title and no image) per id, or onAdError when ads are off or no id
// has a position.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;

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
}
