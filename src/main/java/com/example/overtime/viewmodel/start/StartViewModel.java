/*
 * Runs the startup sequence for the start screen. On creation it requests configuration and stores
 * it on MyApplication, then either treats the user as logged out or re-checks the saved session
 * through WcDenlu. Every outcome except a failed configuration request posts message 1000 to the
 * handler with a one-second delay. The handler then picks ShanpingActivity or MainActivity from
 * the stored PeizhiBean's welcome value and finishes. The shared state (config, login flag, login
 * bean) lives on MyApplication, so the handler depends on setPeizhiBean having run first.
 */
package com.example.overtime.viewmodel.start;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.MainActivity;
import com.example.overtime.ui.activity.start.ShanpingActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BaseResponseSubscriber;
import unnamed.LoginSessionHelper;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.RxSchedulers;

public class StartViewModel extends BaseViewModel {

    public StartViewModel(@NonNull Application application) {
        super(application);

    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the chain on creation; the configuration request must finish before navigation
        // because the handler reads the PeizhiBean it stores.
        GetPeizhi();
    }

    /**
     * Sends a one-element message list, then registers the callback on the same OvertimeApi
     * instance; that callback drives the rest of startup, while failure only shows a toast.
     */
    public void GetPeizhi(){
        List<String> messages=new ArrayList<>();
        messages.add("-9999") ;
        OvertimeApi api=new OvertimeApi();
        api .ggMessage( RequestParams.message(messages));
        api.ggmsgInterface(new OvertimeApi.GgMsgCallback() {
            @Override
            public void success(String code, PeizhiBean bean) {
                // Stored first so the handler's later getPeizhiBean call finds it; bean code
                // "0011" sets isshenhe true and any other code sets it false.
                MyApplication.getApplication().setPeizhiBean(bean);
                if (bean.getCode().equals("0011")){
                    MyApplication.getApplication().setIsshenhe(true);
                }else{
                    MyApplication.getApplication().setIsshenhe(false);
                }
                // A missing user_id key falls back to the default, so a missing id and a blank id
                // both take the logged-out branch.
                String user_id1 =   getApplication().getSharedPreferences("dlmessage", Context.MODE_PRIVATE).getString("user_id","");
                if (user_id1.equals("")){
                    ((MyApplication) getApplication()).setIslogin(false);
                    Message message1 = new Message();
                    message1.what=1000;
                    // Navigation waits one second, and any leftover session is cleared.
                    handler .sendMessageDelayed(message1, 1000);
                    LoginSessionHelper.clear();
                }else{
                    ((MyApplication)getApplication()).setIslogin(true);
                    // With a stored id, the session is checked remotely before navigation is
                    // scheduled.
                    WcDenlu();
                }
            }

            @Override
            public void fail(String code, String error) {
                Toast.makeText(getApplication(),"获取失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Re-checks the stored session; every callback branch posts message 1000 after one second, so
     * navigation happens whether or not login succeeds.
     */
    public void WcDenlu(){
        List<String> messages=new ArrayList<>();
        messages.add("-9999") ;
        OvertimeApi api=new OvertimeApi();
        api .WcDenlu( RequestParams.message(messages));
        api.setWcDenluInterface(new OvertimeApi.WcDenluCallback() {
            @Override
            public void success(String code, DenluBean bean) {
                // "0006" clears the session and goes on logged out, as a failure does; codes other
                // than "0006" and "0000" are handled the same way.
                if (bean.getCode().equals("0006")){
                    LoginSessionHelper.clear();
                    handler.sendEmptyMessageDelayed(1000, 1000);
                }else if (bean.getCode().equals("0000")){
                    // The login bean is stored before loginDD runs, because loginDD reads the id
                    // and mobile from MyApplication.
                    MyApplication.getApplication().setDenluBean(bean);
                    MyApplication.getApplication().setIslogin(true);
                    Message message1 = new Message();
                    message1.what=1000;
                    handler .sendMessageDelayed(message1, 1000);
                    // Called after navigation is only scheduled, so this request runs during the
                    // one-second delay.
                    loginDD();
                }else{
                    LoginSessionHelper.clear();
                    handler.sendEmptyMessageDelayed(1000, 1000);
                }
            }

            @Override
            public void fail(String code, String error) {
                // A request failure is handled like a rejected session.
                LoginSessionHelper.clear();
                Message message1 = new Message();
                message1.what=1000;
                handler .sendMessageDelayed(message1, 1000);
            }

        });
    }
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the ViewModel.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==1000){
                // MainActivity opens when the config has no data, or a null or blank welcome
                // value; only a non-empty welcome leads to ShanpingActivity.
                if (  MyApplication.getApplication().getPeizhiBean().getData()==null){
                    startActivity(MainActivity.class);
                }else if(MyApplication.getApplication().getPeizhiBean().getData().getWelcome()==null){
                    startActivity(MainActivity.class);
                }else if(MyApplication.getApplication().getPeizhiBean().getData().getWelcome().equals("")){
                    startActivity(MainActivity.class);
                }else{
                    startActivity(ShanpingActivity.class);
                }
                // Finishes the start screen after either launch.
                finish();
            }
        }
    };
    /**
     * 登录点点
     */
    private void loginDD() {
        // Proceeds only when the login flag is set, which the "0000" branch sets just before
        // calling here.
        if (!MyApplication.getApplication().getIslogin()){
            return;
        }

        // The user id is the login bean's id with a "jjb_" prefix, sent together with the mobile
        // number.
        String ddUserId = "jjb_"+MyApplication.getApplication().getDenluBean().getData().getId();
        String  phone= MyApplication.getApplication().getDenluBean().getData().getMobile();
        if (TextUtils.isEmpty(ddUserId)) {
            return;
        }

        // Runs on the io scheduler; on success the returned user data is saved through
        // PreferenceRepository, and on failure the message is only logged under tag "ddd".
        AppRepository.INSTANCE.loginDD(ddUserId, phone)
                .subscribeOn(RxSchedulers.io())
                .subscribe(new BaseResponseSubscriber<BaseResponse<DianDianUserBean>>() {

                    @Override
                    public void onReceive(BaseResponse<DianDianUserBean> response) {

                        DianDianUserBean data = response.getData();
                        PreferenceRepository.INSTANCE.setDianDianUserInfo(data);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Log.i("ddd",msg);
                    }
                });
    }

}
