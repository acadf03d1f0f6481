package com.example.overtime.tools;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.example.overtime.bean.AllTypeBean;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.bean.RenwuBean;
import com.example.overtime.data.PreferenceRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.BusRegistry;
import unnamed.CmGameSdk;
import unnamed.GameConfig;
import unnamed.GlideImageLoader;
import unnamed.InstallHelper;
import unnamed.UserCoin;
import unnamed.UserCoinRequest;

/**
 * The app's Application: holds the server config, the review flag, the login state and user,
 * and the record types the screens share.
 */
public class MyApplication extends Application {

    private static MyApplication application;

    private PeizhiBean peizhiBean;
    private boolean isshenhe;
    private boolean islogin;
    private DenluBean denluBean;
    private AllTypeBean allTypeBean;
    private final UserCoin userCoin = new UserCoin();
    private RenwuBean onGoTask;
    private final List<InstallHelper.TaskListener> taskListeners = new ArrayList<>();

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AdManager.init(this);
        BusRegistry.init();
        // The install of the download task's app ends the task in progress; other apps' do not.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String app = intent.getData().getSchemeSpecificPart();
                if (onGoTask == null || onGoTask.getAdMetaInfo() == null || !app.equals(onGoTask.getAdMetaInfo().packageName)) return;
                for (InstallHelper.TaskListener l : getTaskListeners()) l.onInstallFinish();
            }
        }, filter);
        // The game centre: its SDK starts once its host is set (setting overtime.host.game).
        String gameHost = System.getProperty("overtime.host.game");
        if (gameHost != null) {
            GameConfig gameConfig = new GameConfig();
            gameConfig.setAppId(getPackageName());
            gameConfig.setAppHost(gameHost);
            // The float menu (refresh, more, quit) instead of the fixed refresh/close buttons.
            gameConfig.setScreenOn(true);
            // The host's ad slots: in-game banner, quit dialog, game list and loading card.
            gameConfig.getTtInfo().setExpressBannerId("945000009");
            gameConfig.getTtInfo().setGameEndExpressFeedAdId("945000011");
            gameConfig.getTtInfo().setGameListExpressFeedId("945000012");
            gameConfig.getTtInfo().setLoadingNativeId("945000013");
            gameConfig.getGdtAdInfo().setAppId("1110000001");
            gameConfig.getGdtAdInfo().setBannerId("8000000001");
            CmGameSdk.initCmGameSdk(this, gameConfig, new GlideImageLoader());
            CmGameSdk.initCmGameAccount();
        }
    }

    public PeizhiBean getPeizhiBean() {
        return peizhiBean;
    }

    public void setPeizhiBean(PeizhiBean peizhiBean) {
        this.peizhiBean = peizhiBean;
    }

    public boolean getIsshenhe() {
        return isshenhe;
    }

    public void setIsshenhe(boolean isshenhe) {
        this.isshenhe = isshenhe;
    }

    public boolean getIslogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }

    public DenluBean getDenluBean() {
        return denluBean;
    }

    public void setDenluBean(DenluBean denluBean) {
        this.denluBean = denluBean;
    }

    public AllTypeBean getAllTypeBean() {
        return allTypeBean;
    }

    public void setAllTypeBean(AllTypeBean allTypeBean) {
        this.allTypeBean = allTypeBean;
    }

    public DenluBean.DataBean getUserInfo() {
        return denluBean == null ? null : denluBean.getData();
    }

    /** The earn tab: only once the server config is in and the app is not in review mode. */
    public boolean showMakeMoney() {
        return peizhiBean != null && !isshenhe;
    }

    /** The game centre: only when the game SDK came up. */
    public boolean canShowGame() {
        return CmGameSdk.initialized;
    }

    /** The coin balance the coin service last reported. */
    public UserCoin getUserCoin() {
        return userCoin;
    }

    /** Who asks the coin service: the DianDian user, or null while none is signed in. */
    public UserCoinRequest getUserCoinRequestInfo() {
        DianDianUserBean user = PreferenceRepository.INSTANCE.getDiandianUserInfo();
        if (user == null) return null;
        UserCoinRequest request = new UserCoinRequest();
        request.accountId = user.getDiandianUserid();
        request.loginKey = user.getDiandianLoginKey();
        return request;
    }

    /** The download task the user started last; it is submitted when its app is installed. */
    public RenwuBean getOnGoTask() {
        return onGoTask;
    }

    public void setOnGoTask(RenwuBean onGoTask) {
        this.onGoTask = onGoTask;
    }

    public void setTaskListener(InstallHelper.TaskListener listener) {
        if (!taskListeners.contains(listener)) taskListeners.add(listener);
    }

    public void removeListener(InstallHelper.TaskListener listener) {
        taskListeners.remove(listener);
    }

    public List<InstallHelper.TaskListener> getTaskListeners() {
        return new ArrayList<>(taskListeners);
    }
}
