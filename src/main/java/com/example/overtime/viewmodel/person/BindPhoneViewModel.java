/*
 * Reuses the login form's phone and code fields and adds a bind command that sends them to
 * bindMobile. On success the cached user info takes the new number and is posted on RxBus for
 * other subscribers. Then the screen closes.
 */
package com.example.overtime.viewmodel.person;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.overtime.tools.MyApplication;
import com.example.overtime.viewmodel.login.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.bus.RxBus;

import org.json.JSONObject;

import unnamed.ActionCommand;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.VoidCallback;

/** Binds a phone number to the logged-in account: the login form's phone, code and countdown, then bindMobile. */
public class BindPhoneViewModel extends LoginViewModel {
    public BindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public ActionCommand bindCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Both fields must be non-empty. Nothing here checks the phone's format.
            if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(code.get())) {
                toast("请输入手机号和验证码");
                return;
            }
            // Read once, so the number stored on success is the one that was sent, even if the
            // field changes while the request runs.
            final String mobile = phone.get();
            OvertimeApi api = new OvertimeApi();
            api.getCodeInterface(new OvertimeApi.GetCodeCallback() {
                @Override
                public void success(String stateCode, JSONObject json) {
                    // optString gives "" for a missing code, which counts as failure and shows
                    // msg.
                    if ("0000".equals(json.optString("code"))) {
                        MyApplication.getApplication().getUserInfo().setMobile(mobile);
                        RxBus.getDefault().post(MyApplication.getApplication().getUserInfo());
                        toast("绑定成功");
                        finish();
                    } else {
                        toast(json.optString("msg"));
                    }
                }

                @Override
                public void fail(String stateCode, String msg) {
                    toast("绑定失败");
                }
            });
            api.bindMobile(RequestParams.message(new ArrayList<>(Arrays.asList("mobile," + mobile, "code," + code.get()))));
        }
    });
}
