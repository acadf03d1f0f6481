/*
 * Sends one gamemoneysdk_game_list_click report per call through a fresh ReportBase, so no field
 * carries over from one click to the next, and the shared instance holds no state. Tags go through
 * GameClickReport.formatTags, so a null list is sent as an empty string.
 */
package unnamed;

import java.util.List;

/** Clicks on games in the lists, with where the game was shown. */
public class GameReporter {
    private static final GameReporter INSTANCE = new GameReporter();

    public static GameReporter getInstance() {
        return INSTANCE;
    }

    public void reportClick(String gameId, String extra, List<String> tags, String list, String source, String page,
                            int row, int gameType) {
        ReportBase report = new ReportBase("gamemoneysdk_game_list_click");
        report.set("game_id", gameId);
        report.set("extra", extra);
        report.set("tags", GameClickReport.formatTags(tags));
        report.set("list", list);
        report.set("source", source);
        report.set("page", page);
        report.set("row", row);
        report.set("game_type", gameType);
        report.report();
    }
}
