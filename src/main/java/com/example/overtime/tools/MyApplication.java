package com.example.overtime.tools;

import android.app.Application;

import com.example.overtime.bean.AllTypeBean;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.PeizhiBean;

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
    private boolean gameReady;

    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public PeizhiBean getPeizhiBean() { return peizhiBean; }
    public void setPeizhiBean(PeizhiBean peizhiBean) { this.peizhiBean = peizhiBean; }
    public boolean getIsshenhe() { return isshenhe; }
    public void setIsshenhe(boolean isshenhe) { this.isshenhe = isshenhe; }
    public boolean getIslogin() { return islogin; }
    public void setIslogin(boolean islogin) { this.islogin = islogin; }
    public DenluBean getDenluBean() { return denluBean; }
    public void setDenluBean(DenluBean denluBean) { this.denluBean = denluBean; }
    public AllTypeBean getAllTypeBean() { return allTypeBean; }
    public void setAllTypeBean(AllTypeBean allTypeBean) { this.allTypeBean = allTypeBean; }

    public DenluBean.DataBean getUserInfo() {
        return denluBean == null ? null : denluBean.getData();
    }

    /** The earn tab: only once the server config is in and the app is not in review mode. */
    public boolean showMakeMoney() {
        return peizhiBean != null && !isshenhe;
    }

    /** The game centre: only when the game SDK came up. */
    public boolean canShowGame() {
        return gameReady;
    }
}
