/*
 * Keeps the current member info in one static field guarded by MEMBER_INFO_LOCK and refreshes it
 * from the server. pullMembership runs a fetch as a background task when the login switch is on;
 * requestMemberInfo posts the common params to the host's /vip/base/info path, parses the reply
 * with Gson, stores it with the uid and passes the VIP status to the callback. A nonzero ret or a
 * network error retries once, 200 ms later on the main looper, with retry turned off.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.membership.bean.Benefit;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;
import com.google.gson.Gson;

import okhttp3.RequestBody;

public class MemberInfoManager {

    /**
     * Read and written under MEMBER_INFO_LOCK; getLock returns that same object so callbacks can
     * synchronize with this state.
     */
    public static MemberInfoRes memberInfo;
    public static final Object MEMBER_INFO_LOCK = new Object();

    public static Object getLock() {
        return MEMBER_INFO_LOCK;
    }

    public static MemberInfoRes getMemberInfo() {
        synchronized (MEMBER_INFO_LOCK) {
            return memberInfo;
        }
    }

    public static boolean hasToolBenefits() {
        synchronized (MEMBER_INFO_LOCK) {
            // No info, no benefit array or an empty array all give false; otherwise any benefit
            // with a count above zero gives true, e.g. counts {0, 2} return true.
            if (memberInfo == null
                    || memberInfo.getToolBenefits() == null
                    || memberInfo.getToolBenefits().length == 0) {
                return false;
            }
            for (Benefit benefit : memberInfo.getToolBenefits()) {
                if (benefit.getNum() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    public static void pullMembership() {

        if (!GameSdkConfig.isLoginSwitch()) {
            return;
        }
        ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
            @Override
            public String getTaskName() {
                return "pullMembershipData";
            }

            @Override
            public void run() {
                MemberInfoManager.fetchMemberInfo(new VipStatusCallback() {
                    @Override
                    public void onVipStatusChange(boolean isMember, boolean isFirst, int level,
                                                  long expirationTime) {
                        // The status change reaches GameSdkConfig while holding the member lock,
                        // so it cannot interleave with other code holding that lock.
                        synchronized (getLock()) {
                            GameSdkConfig.notifyVipStatusChange(isMember, isFirst, level,
                                    expirationTime);
                        }
                    }
                });
            }
        });
    }

    public static void fetchMemberInfo(VipStatusCallback callback) {
        requestMemberInfo(callback, true);
    }

    public static void requestMemberInfo(final VipStatusCallback callback,
                                         final boolean needRetry) {
        Log.d("member_req", "get member info");

        String memberInfoUrl = GameSdkConfig.getHost() + "/vip/base/info";
        if (TextUtils.isEmpty(memberInfoUrl)) {
            Log.i("member_req", "error url: " + memberInfoUrl);
            return;
        }


        // 加上uid的判断
        synchronized (MEMBER_INFO_LOCK) {
            // A server time below 1 is taken as no usable uid: the cached info is dropped and no
            // request is sent.
            if (GameSdkConfig.getServerTime() < 1) {
                Log.i("member_req", "not viable uid served");
                memberInfo = null;
                // 清内存的信息
                return;
            }
        }

        String jsonStr = HttpUtil.buildCommonParamsJson();

        HttpUtil.postAsyncWithHeaders(
                memberInfoUrl,
                null, // headers
                RequestBody.create(HttpUtil.OCTET_STREAM_TYPE, jsonStr),
                new HttpUtil.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        MemberInfoRes temp = new Gson().fromJson(response, MemberInfoRes.class);
                        // A reply without respCommon stops here with no retry and no callback;
                        // only a nonzero ret or a network error can retry.
                        if (temp.getRespCommon() == null) {
                            Log.e("member_req", "get member info failed");
                            return;
                        }
                        int ret = temp.getRespCommon().getRet();
                        if (ret != 0) {
                            Log.e("member_req", "get member info failed，ret: " + ret + "-" +
                                    temp.getRespCommon().getMsg());
                            // needRetry is true only for the first attempt made by
                            // fetchMemberInfo, so each fetch sends at most two requests.
                            if (needRetry) {
                                retryMemberInfo(callback);
                            }
                            return;
                        }
                        Log.i("member_req", "get member info success");
                        // The uid is stamped and the field replaced under the lock; the callback
                        // below runs outside it.
                        synchronized (getLock()) {
                            // 加上用户信息
                            long usrId = GameSdkConfig.getServerTime();
                            temp.setUid(usrId);
                            memberInfo = temp;
                        }

                        // 通知会员状态发生变化
                        callback.onVipStatusChange(temp.isVip(),
                                temp.isFirst(), temp.getBase().getLevel(),
                                temp.getBase().getDeadline());
                    }

                    @Override
                    public void onError(Throwable ex) {
                        Log.e("member_req", "get member info failed", ex);
                        if (needRetry) {
                            retryMemberInfo(callback);
                        }
                    }
                });
    }

    public static void retryMemberInfo(VipStatusCallback callback) {
        scheduleRetry(callback);
    }

    public static void scheduleRetry(final VipStatusCallback callback) {
        Log.i("member_req", "get member info try again");
        // The retry runs on the main looper after 200 ms and calls requestMemberInfo with
        // needRetry false, so it never schedules another.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                requestMemberInfo(callback, false);
            }
        }, 200L);
    }

}
