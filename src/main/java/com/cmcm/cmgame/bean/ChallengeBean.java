/*
 * Holds a challenge reply: lists of banners and games, each item carrying only a page id. The
 * class has no setters, so any field left unfilled stays null.
 */
package com.cmcm.cmgame.bean;

import java.util.List;

public class ChallengeBean {
    private List<BannersBean> banners;
    private List<GamesBean> games;

    public static class BannersBean {
        private String page_id;

        public String getPage_id() {
            return page_id;
        }
    }

    public static class GamesBean {
        private String page_id;

        public String getPage_id() {
            return page_id;
        }
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<GamesBean> getGames() {
        return games;
    }
}
