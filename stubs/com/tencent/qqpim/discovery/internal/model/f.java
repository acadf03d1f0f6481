// Stand-in for the discovery SDK base ad model (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.model;

import java.util.ArrayList;

public class f {
    public boolean sdkADRequest, isAutoAppDownload, isDeepLink, rotation, isneedGuide;
    public int sdkType, sdkgdtPosAmount, sdkgdtrequestTimeout, positionId, rc, templateType, contentType, Ke,
            continuousExposureTime, exposureInterval, scenes, Je, notifyInterval;
    public float percentSpent;
    public long effectiveTime;
    public String sdkParamappid, sdkPosId, uniqueKey, text1, text2, text3, text4, imageUrl1, imageUrl2, imageUrl3,
            videoUrl, zipUrl, jumpUrl, packageName, appDownloadUrl, Ma, Oa, channelId, Le, Ge, notifyContent;
    public ArrayList<String> imgList, Me, Ne, Oe, Pe, Qe, Re, Se, Te, Ue, Ve, We;
    public byte[] context;
}
