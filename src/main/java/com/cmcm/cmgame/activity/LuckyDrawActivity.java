package com.cmcm.cmgame.activity;

import unnamed.GameSdkConfig;

/** The lucky-draw page, served by the game host. */
public class LuckyDrawActivity extends CommonWebviewActivity {
    @Override
    protected String targetUrl() {
        return GameSdkConfig.getHost() + "/promotion/lucky-draw";
    }
}
