/*
 * Holds the login form state as observable fields bound to the layout and exposes its actions as
 * ActionCommand fields. Getting a code calls OvertimeApi, and a "0000" answer starts a 60 s
 * countdown that disables the button. Phone-and-code, QQ and WeChat logins all go through denlu(),
 * whose success path loggedIn stores the user, marks MyApplication logged in, posts the user on
 * RxBus, starts the DianDian partner login and closes the screen. The QQ and WeChat buttons only
 * fire SingleLiveEvents; their tokens come back through loadByQQ and loadByWechat.
 */
package com.example.overtime.viewmodel.login;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.BusUtils;
import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.login.LoginActivity;
import com.example.overtime.ui.activity.web.LoadingWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.json.JSONObject;

import unnamed.ActionCommand;
import unnamed.BaseResponseSubscriber;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.RxSchedulers;
import unnamed.VoidCallback;

/** Log in with phone and SMS code, QQ or WeChat; the login gate of the screens that need a user. */
public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Button label: the seconds left while the countdown runs, "重新获取" afterwards.
     */
    public ObservableField<String> text = new ObservableField<>("获取验证码");
    /**
     * False while the countdown runs; getCodeCommand reads it to ignore taps.
     */
    public ObservableField<Boolean> isclick = new ObservableField<>(true);
    public ObservableField<SpannableStringBuilder> xieyi = new ObservableField<>();
    public UiEvents uiEvents = new UiEvents();
    private CountDownTimer timer;

    /**
     * One-shot events for the QQ and WeChat buttons, observed outside this class.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> wechatLoginEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> qqLoginEvent = new SingleLiveEvent<>();
    }

    public LoginViewModel(@NonNull Application application) {
        super(application);
        SpannableStringBuilder s = new SpannableStringBuilder("登录即表示同意《用户协议》和《隐私政策》");
        // In the 20-character text, span 7 to 13 covers 《用户协议》 and span 14 to 20 covers 《隐私政策》,
        // with the end index exclusive. The commands are already set at this point because field
        // initializers run before the constructor body.
        s.setSpan(span(agreementCommand), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(span(privacyCommand), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        xieyi.set(s);
    }

    private static ClickableSpan span(final ActionCommand command) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                command.execute();
            }
        };
    }

    /** Opens target when a user is logged in, the login screen otherwise. */
    public static void Login(BaseViewModel viewModel, Class<?> target) {
        // Reads only the islogin flag, which loggedIn sets. A caller who is not logged in lands on
        // LoginActivity, and this method does not open the target afterwards.
        viewModel.startActivity(MyApplication.getApplication().getIslogin() ? target : LoginActivity.class);
    }

    @BindingAdapter("clickable")
    public static void setClickable(TextView view, Boolean clickable) {
        // A null value counts as false.
        view.setClickable(clickable != null && clickable);
        view.setEnabled(clickable != null && clickable);
    }

    @BindingAdapter("movementMethod")
    public static void setData(TextView view, MovementMethod method) {
        // Falls back to LinkMovementMethod, without which the ClickableSpans in xieyi would not
        // react to taps.
        view.setMovementMethod(method != null ? method : LinkMovementMethod.getInstance());
    }

    public ActionCommand closeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * uiEvents is declared above, so it is already set when these method references bind to its
     * events; moving these fields above it would throw a NullPointerException.
     */
    public ActionCommand qqLoginCommand = new ActionCommand(uiEvents.qqLoginEvent::call);

    public ActionCommand wechatLoginCommand = new ActionCommand(uiEvents.wechatLoginEvent::call);

    public ActionCommand agreementCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            openWeb("记加班考勤记录用户使用协议", "https://agreement.example/h5/agreement/user/android");
        }
    });

    public ActionCommand privacyCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            openWeb("记加班考勤记录隐私政策", "https://agreement.example/h5/agreement/privacy/android?union=xiaomi");
        }
    });

    private void openWeb(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivity(LoadingWeb.class, bundle);
    }

    public ActionCommand getCodeCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            // Ignores taps while the countdown runs.
            if (!Boolean.TRUE.equals(isclick.get())) return;
            if (TextUtils.isEmpty(phone.get())) {
                toast("请输入手机号");
                return;
            }
            OvertimeApi api = new OvertimeApi();
            api.getCodeInterface(new OvertimeApi.GetCodeCallback() {
                @Override
                public void success(String stateCode, JSONObject json) {
                    // Only the "0000" code starts the countdown; the server's msg is shown either
                    // way.
                    if ("0000".equals(json.optString("code"))) countDown();
                    toast(json.optString("msg"));
                }

                @Override
                public void fail(String stateCode, String msg) {
                    toast("获取验证码失败");
                }
            });
            // Each parameter is a name and a value joined by a comma, here "mobile" and the
            // entered phone.
            api.GetCode(RequestParams.message(new ArrayList<>(Arrays.asList("mobile," + phone.get()))));
        }
    });

    private void countDown() {
        isclick.set(false);
        // Runs 60 s with a tick each second, and the label shows the whole seconds left; e.g.
        // 45300 ms left shows "45s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                text.set(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                text.set("重新获取");
                isclick.set(true);
            }
        }.start();
    }

    public ActionCommand loginCommand = new ActionCommand(new VoidCallback() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(code.get())) {
                toast("请输入手机号和验证码");
                return;
            }
            // Requires both phone and code to be non-empty. The request goes through the same
            // denlu() callback as the QQ and WeChat logins.
            denlu().Denlu(RequestParams.message(new ArrayList<>(Arrays.asList("mobile," + phone.get(), "code," + code.get()))));
        }
    });

    public void loadByQQ(String openid, String accessToken) {
        denlu().loginByQQ(RequestParams.message(new ArrayList<>(Arrays.asList("openid," + openid, "access_token," + accessToken))));
    }

    public void loadByWechat(String openid, String accessToken) {
        denlu().loginByWechat(RequestParams.message(new ArrayList<>(Arrays.asList("openid," + openid, "access_token," + accessToken))));
    }

    /**
     * Each call builds a new OvertimeApi with the shared login callback, so every login request
     * has its own callback.
     */
    private OvertimeApi denlu() {
        OvertimeApi api = new OvertimeApi();
        api.denluInterface(new OvertimeApi.DenluCallback() {
            @Override
            public void success(String stateCode, DenluBean bean) {
                // Success needs a non-null bean with code "0000"; otherwise the server's msg, or a
                // generic failure toast when the bean is null, is shown.
                if (bean != null && "0000".equals(bean.getCode())) {
                    loggedIn(bean);
                } else {
                    toast(bean == null ? "登录失败" : bean.getMsg());
                }
            }

            @Override
            public void fail(String stateCode, String msg) {
                toast("登录失败");
            }
        });
        return api;
    }

    /**
     * The user id is written with commit, which writes synchronously. The application state is
     * then set so that Login() lets later calls through, and the user is posted on RxBus for its
     * listeners.
     */
    private void loggedIn(DenluBean bean) {
        getApplication().getSharedPreferences("dlmessage", Context.MODE_PRIVATE).edit()
                .putString("user_id", bean.getData().getUser_id()).commit();
        MyApplication.getApplication().setDenluBean(bean);
        MyApplication.getApplication().setIslogin(true);
        RxBus.getDefault().post(bean.getData());
        // The partner login, as the start screen does for a stored login: the earn tab's tasks and
        // money screens need its user, so login_change goes out once it has answered.
        AppRepository.INSTANCE.loginDD("jjb_" + bean.getData().getId(), bean.getData().getMobile())
                .compose(RxSchedulers.<BaseResponse<DianDianUserBean>>io_main())
                .subscribe(new BaseResponseSubscriber<BaseResponse<DianDianUserBean>>() {
                    @Override
                    public void onReceive(BaseResponse<DianDianUserBean> response) {
                        PreferenceRepository.INSTANCE.setDianDianUserInfo(response.getData());
                        BusUtils.post("login_change");
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // login_change is posted on failure too, so listeners refresh either way,
                        // just without a stored DianDian user.
                        BusUtils.post("login_change");
                    }
                });
        // The toast and finish do not wait for the partner login; its result arrives after this
        // screen has closed.
        toast("登录成功");
        finish();
    }

    protected void toast(String msg) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so it does not keep updating fields of a cleared view model.
        if (timer != null) timer.cancel();
    }
}
