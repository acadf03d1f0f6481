package com.cmcm.cmgame.report;

import android.util.Log;

import java.util.List;

/** Exposure reports of the game list; written to the log (the report server is not rebuilt). */
public class GameExposureReport {
    private static final GameExposureReport INSTANCE = new GameExposureReport();

    public static GameExposureReport getInstance() {
        return INSTANCE;
    }

    public void reportListExposure(String gameId, String extra, List<String> tags, String from, String sourceTag,
                                   String pageName, int row, int column) {
        Log.d("gamesdk_report", "show " + gameId + " " + from + " " + pageName + " " + row + ":" + column);
    }
}
