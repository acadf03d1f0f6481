/*
 * Starts WeChat or QQ login when the view model raises the matching UI event. WeChat auth goes
 * through UMShareAPI, and its result comes back through authListener. QQ auth goes through a
 * lazily created Tencent instance. Its result returns via onActivityResult, which passes the data
 * to Tencent together with mQQListener. Both success paths hand the openid and access token to the
 * view model.
 */
package com.example.overtime.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.login.LoginViewModel;
import com.umeng.qq.tencent.IUiListener;
import com.umeng.qq.tencent.Tencent;
import com.umeng.qq.tencent.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginActivityBinding;
import unnamed.ShenseHelper;

public class LoginActivity extends OverTimeBaseActivity<LoginActivityBinding, LoginViewModel> {

    /**
     * Created on the first QQ login and reused for later attempts.
     */
    public Tencent mTencent;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //登录微信
        viewModel.uiEvents.wechatLoginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                loadByWechat();
            }
        });
        //登录qq
        viewModel.uiEvents.qqLoginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                loadByQQ();
            }
        });
    }

    /**
     * 微信登录
     */
    private void loadByWechat() {
        // Returns at once. The outcome arrives later in authListener.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);

    }

    /**
     * 处理授权回调
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("weixin :", platform.toString());

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("weixin :", data.toString());
            // Map.get gives null for a missing key, and that null is passed on to the view model
            // unchanged.
            viewModel.loadByWechat(data.get("openid"), data.get("access_token"));

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

    };

    /**
     * qq登录
     */
    private void loadByQQ() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        mTencent.login(this, "all", mQQListener);
    }

    public IUiListener mQQListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The cast assumes that the QQ SDK reports success with a JSONObject.
            JSONObject jsonObject=((JSONObject) o);
            String openId;
            String accessToken ;
            String expires;
            try {
                // getString throws JSONException if a key is absent. The catch only prints the
                // stack trace, so in that case viewModel.loadByQQ is never called.
                openId = jsonObject.getString("openid");
                accessToken=jsonObject.getString("access_token");
                expires = jsonObject.getString("expires_in");
                viewModel.loadByQQ(openId,accessToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onError(UiError uiError) {
            // Errors are only printed. Cancels are ignored, so the screen shows no message for
            // either.
            System.out.println(uiError.errorMessage);

        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the QQ login activity
        if (requestCode==11101){
            // Forwarding with mQQListener is what makes its callbacks run. Results with other
            // request codes go only to the superclass.
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
        }
    }
}
