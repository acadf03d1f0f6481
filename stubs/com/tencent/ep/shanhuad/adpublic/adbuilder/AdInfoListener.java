// Stand-in for the Shanhu ad SDK's AdInfoListener; not the real SDK.
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

public interface AdInfoListener {
    void onAdLoaded(List<AdMetaInfo> ads);

    void onAdError(ADError error);

    void onAdShow();

    void onAdClick(NativeUnifiedADData ad);

    void onGDTEventStatusChanged(int status);
}
