/*
 * Shows one web page for the whole screen. The page address comes from targetUrl, and the
 * key_action_bar extra, true by default, keeps or removes the title bar. The web wrapper is
 * created in onCreate and destroyed in onDestroy.
 */
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import unnamed.WebViewBridge;
import unnamed.WebViewFactory;

/** A plain web page of the game centre (challenge, credits): extra key_target_url, key_action_bar. */
public class CommonWebviewActivity extends Activity {
    protected WebViewBridge web;

    /**
     * Subclasses override this to supply a fixed page instead of the intent's address.
     */
    protected String targetUrl() {
        return getIntent().getStringExtra("key_target_url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before any content is set.
        if (!getIntent().getBooleanExtra("key_action_bar", true)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        View webView = WebViewFactory.createWebView(this);
        web = WebViewFactory.getWebViewWrapper(webView);
        setContentView(webView);
        web.loadUrl(targetUrl());
    }

    @Override
    protected void onDestroy() {
        // The check covers the case where onCreate did not reach the point of creating the web
        // wrapper.
        if (web != null) {
            web.destroy();
        }
        super.onDestroy();
    }
}
