package com.cmcm.cmgame.report.internal;

import android.util.Log;

import java.util.List;

/** Click reports of the game list; written to the log (the report server is not rebuilt). */
public class GameReporter {
    private static final GameReporter INSTANCE = new GameReporter();

    public static GameReporter getInstance() {
        return INSTANCE;
    }

    public void reportClick(String gameId, String extra, List<String> tags, String from, String sourceTag,
                            String pageName, int row, int column) {
        Log.d("gamesdk_report", "click " + gameId + " " + tags + " " + from + " " + pageName + " " + row + ":" + column);
    }
}
