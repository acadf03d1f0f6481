package com.cmcm.cmgame.bean;

import java.util.List;

@lombok.Data
public class ChallengeBean {
    private List<BannersBean> banners;
    private List<GamesBean> games;

    @lombok.Data
    public static class BannersBean {
        private String page_id;
    }

    @lombok.Data
    public static class GamesBean {
        private String page_id;
    }
}
