/*
 * Turns a request result into an AdResultCallback call. A nonzero code or a null response is
 * reported as failure, and anything else as success. The adList given at construction is passed
 * back unchanged in every case, because the response is only checked for null and never read.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import com.tencent.ep.commonbase.api.Log;
import com.tencent.qqpim.discovery.IProRequestCallback;

import java.util.List;

/**
 * 广告请求回调
 */
public class AdSharkCallback implements IProRequestCallback {
    public final String TAG = "AdSharkCallBack";
    public List<ActionModel> adList;
    public AdResultCallback callback;


    public AdSharkCallback(List<ActionModel> adList, AdResultCallback callback) {
        this.adList = adList;
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, JceStruct jceStruct) {
        // callback must be non-null, since every path through onCallback calls it.
        if (code != 0) {
            //请求失败
            Log.w(TAG, "resp==null");
            callback.onResult(adList, false);
            return;
        }

        if (jceStruct == null) {
            //请求失败
            Log.w(TAG, "resp==null");
            callback.onResult(adList, false);
            return;
        }

        //请求成功，返回广告数据
        callback.onResult(adList, true);
    }

    public interface AdResultCallback {
        /**
         * @param isSuccess 是否请求成功
         */
        void onResult(List<ActionModel> adList, boolean isSuccess);
    }
}
