/*
 * Loads the welcome splash ad into a full-screen FrameLayout and moves on to MainActivity on load
 * error, timeout, skip, or when the ad's time is over. The ad slot id is read from the server
 * config held by MyApplication, so that config must be set before this screen starts. goMain is
 * the single exit, and its gone flag makes sure the main screen opens once even when more than one
 * callback arrives.
 */
package com.example.overtime.ui.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.main.MainActivity;

import unnamed.AdManager;

/** The welcome ad the config names (PeizhiBean.data.welcome); when it ends or fails, the main screen. */
public class ShanpingActivity extends AppCompatActivity {
    private FrameLayout container;
    private boolean gone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        // getPeizhiBean() and its data must be non-null here, or onCreate throws.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(MyApplication.getApplication().getPeizhiBean().getData().getWelcome())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The last argument, 3000, is the load limit in milliseconds handed to the SDK.
        AdManager.get().createAdNative(this).loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                goMain();
            }

            @Override
            public void onTimeout() {
                goMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goMain();
                    }
                });
                // The ad view is added only after a successful load; until then the container
                // stays empty.
                container.addView(ad.getSplashView());
            }
        }, 3000);
    }

    private void goMain() {
        // Several callbacks lead here, so without this flag a second one would start MainActivity
        // again.
        if (gone) return;
        gone = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
