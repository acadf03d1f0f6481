package com.cmcm.cmgame.report.internal;

/** Where a game was started from (list, tag, page, row, column). */
public class GameSourceInfo {
    public final String from, sourceTag, pageName;
    public final int row, column;

    public GameSourceInfo(String from, String sourceTag, String pageName, int row, int column) {
        this.from = from;
        this.sourceTag = sourceTag;
        this.pageName = pageName;
        this.row = row;
        this.column = column;
    }
}
