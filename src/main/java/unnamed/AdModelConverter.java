/*
 * Converts two kinds of server ad records into a models, each with a fresh f attached as te.
 * toAdModel copies SDK request settings from a G item, while toAdModelAtPosition copies template,
 * content, channel, extension and guidance data from an H item. Both first drop a record whose sa
 * value is below the current time in seconds, logging a warning and returning null, so callers
 * must handle null. Both set W to 2 and derive uniqueKey through buildUniqueKey.
 */
package unnamed;

import com.tencent.qqpim.discovery.internal.model.a;
import com.tencent.qqpim.discovery.internal.model.f;
import com.tencent.qqpim.discovery.internal.protocol.G;
import com.tencent.qqpim.discovery.internal.protocol.H;
import com.tencent.qqpim.discovery.internal.protocol.d;
import com.tencent.qqpim.discovery.internal.protocol.i;
import com.tencent.qqpim.discovery.internal.protocol.j;
import com.tencent.qqpim.discovery.internal.protocol.k;
import com.tencent.qqpim.discovery.internal.protocol.u;
import com.tencent.qqpim.discovery.internal.protocol.w;
import com.tencent.qqpim.discovery.internal.protocol.z;

import java.util.ArrayList;

public class AdModelConverter {

    public static a toAdModel(G item) {

        int now = (int) (System.currentTimeMillis() / 1000L);
        if (item.xa.sa < now) {
            DiscoveryLog.logWarn(item.xa.Hb + " | " + item.xa.appId + " 广告时间过期,请调整手机本地时间为北京时间！！！");
            return null;
        }

        a adModel = new a();

        f baseAdModel = new f();
        baseAdModel.sdkADRequest = true;
        baseAdModel.sdkType = item.xa.sdkType;
        baseAdModel.sdkParamappid = item.xa.appId;
        baseAdModel.sdkPosId = item.xa.Hb;
        baseAdModel.sdkgdtPosAmount = item.xa.Ib;
        baseAdModel.sdkgdtrequestTimeout = item.xa.requestTimeout;
        // The key joins positionId with appId and Hb run together without a separator, e.g.
        // positionId 5, appId "A" and Hb "B" hash "5|AB"; no content type part is added.
        baseAdModel.uniqueKey = buildUniqueKey(item.positionId + "", item.xa.appId + item.xa.Hb, null);
        adModel.te = baseAdModel;

        baseAdModel.positionId = item.positionId;

        adModel.W = 2;

        baseAdModel.rc = (int) item.xa.sa;

        return adModel;
    }

    /**
     * position comes from the caller, not from item; it sets positionId and is the first part of
     * uniqueKey.
     */
    public static a toAdModelAtPosition(H item, int position) {

        int now = (int) (System.currentTimeMillis() / 1000L);
        if (item.Ub.sa < now) {
            DiscoveryLog.logWarn(item.Ub.va + " 广告时间过期,请调整手机本地时间为北京时间！！！");
            return null;
        }

        a adModel = new a();
        f baseAdModel = new f();

        adModel.te = baseAdModel;

        baseAdModel.positionId = position;
        adModel.W = 2;

        adModel.Wb = item.Wb;
        adModel.Xb = item.Xb;
        baseAdModel.percentSpent = item.percentSpent;
        // 曝光时间
        baseAdModel.effectiveTime = item.Yb;

        d ad = item.Ub;
        baseAdModel.rc = ad.sa;
        //TEMPLATE
        j template = ad.ta;
        // The template, content and extension blocks are each optional; a null block leaves the
        // matching f fields at their defaults.
        if (template != null) {
            baseAdModel.text1 = template.text1;
            baseAdModel.text2 = template.text2;
            baseAdModel.text3 = template.text3;
            baseAdModel.text4 = template.text4;

            // 图片地址
            baseAdModel.imageUrl1 = template.Ua;
            baseAdModel.imageUrl2 = template.Va;
            baseAdModel.imageUrl3 = template.Wa;
            baseAdModel.videoUrl = template.videoUrl;
            baseAdModel.zipUrl = template.zipUrl;
            // 模板类型
            baseAdModel.templateType = template.Xa;
            // 图片列表
            baseAdModel.imgList = template.imgList;
        }
        // CONTENT
        i adContent = ad.content;
        if (adContent != null) {
            // 内容类型
            baseAdModel.contentType = adContent.contentType;
            // 跳转网页类型内容
            baseAdModel.jumpUrl = adContent.jumpUrl;
            // 包名
            baseAdModel.packageName = adContent.packageName;
            baseAdModel.appDownloadUrl = adContent.appDownloadUrl;
            baseAdModel.Ma = adContent.Ma;
            baseAdModel.Oa = adContent.Oa;

            baseAdModel.channelId = adContent.channelId;
            w channelInfo = adContent.Ra;
            // The eleven Db values are copied only when Ra is present, and Qa and each of its
            // sub-entries are then read directly, so they must be set whenever Ra is.
            if (channelInfo != null) {
                baseAdModel.Ke = channelInfo.type;
                baseAdModel.Le = channelInfo.Eb;
                u urls = adContent.Qa;

                baseAdModel.Me = urls.qb.Db;
                baseAdModel.Ne = urls.rb.Db;
                baseAdModel.Oe = urls.tb.Db;
                baseAdModel.Pe = urls.ub.Db;
                baseAdModel.Qe = urls.vb.Db;
                baseAdModel.Re = urls.wb.Db;
                baseAdModel.Se = urls.xb.Db;
                baseAdModel.Te = urls.yb.Db;
                baseAdModel.Ue = urls.zb.Db;
                baseAdModel.Ve = urls.Ab.Db;
                baseAdModel.We = urls.Bb.Db;
            }
        }
        // 广告扩展
        k extraInfo = ad.wa;
        if (extraInfo != null) {
            baseAdModel.continuousExposureTime = extraInfo.bb;
            baseAdModel.exposureInterval = extraInfo.cb;
            baseAdModel.scenes = extraInfo.scenes;
            // db becomes true only when it equals 1, and rotation becomes true only when its
            // source value is 0.
            baseAdModel.isAutoAppDownload = extraInfo.db == 1;
            baseAdModel.isDeepLink = ad.wa.isDeepLink;

            baseAdModel.rotation = ad.wa.rotation == 0;

            baseAdModel.Je = ad.wa.eb;
        }

        // 获取额外返回的字段
        baseAdModel.context = ad.context;

        baseAdModel.Ge = String.valueOf(ad.va);

        String contentType = null;
        // Only content types 10, 11 and 12 add a third key part, e.g. "3|77|10" instead of "3|77",
        // so these keys differ from other types at the same position and va.
        if (adContent != null && (adContent.contentType == 10 || adContent.contentType == 11 || adContent.contentType == 12)) {
            contentType = item.Ub.content.contentType + "";
        }

        baseAdModel.uniqueKey = buildUniqueKey(position + "", ad.va + "", contentType);

        // notify
        ArrayList<z> recListGuide = item.Vb;
        // Any non-empty Vb list sets isneedGuide, even if no entry has Lb 2; the first entry with
        // Lb 2 supplies notifyContent and notifyInterval 300, and later matches are ignored.
        if (recListGuide != null && !recListGuide.isEmpty()) {
            baseAdModel.isneedGuide = true;
            for (int j = 0; j < recListGuide.size(); j++) {
                z guidanceInfo = recListGuide.get(j);
                if (guidanceInfo.Lb == 2) {
                    baseAdModel.notifyContent = guidanceInfo.text;
                    baseAdModel.notifyInterval = 300;
                    break;
                }
            }
        }

        return adModel;
    }

    /**
     * Joins position and adPosId with "|", appends "|" and contentType only when it is non-null,
     * and returns the hex form of the MD5 digest, so equal inputs give equal keys; a null position
     * or adPosId is appended as the text "null".
     */
    public static String buildUniqueKey(String position, String adPosId, String contentType) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(position);
        stringBuilder.append("|");
        stringBuilder.append(adPosId);
        if (contentType != null) {
            stringBuilder.append("|");
            stringBuilder.append(contentType);
        }
        return Md5Utils.bytesToHexString(Md5Utils.getMD5(stringBuilder.toString()));
    }

}
