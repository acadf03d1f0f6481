/*
 * Builds and sends the gamemoneysdk_game_click report for game-list shows and clicks. The
 * constructor seeds every field with a default, then each report method overwrites only the fields
 * it knows and ends in report(int), which stores the action and calls ReportBase.report(). None of
 * these methods resets fields, so a value set by an earlier call on the same instance is still
 * there for the next report unless that call overwrites it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

/** Game-list shows and clicks; every field has a default, so each report carries all of them. */
public class GameClickReport extends ReportBase {
    public static final int ACTION_SHOW = 1;
    public static final int ACTION_CLICK = 2;

    public GameClickReport() {
        super("gamemoneysdk_game_click");
        set("action", 0);
        set("game_name", "");
        set("tags", "");
        set("row", 0);
        set("column", 0);
        set("game_type", 0);
        set("source", "");
        set("rank", 0);
        set("category", 0);
        set("page_id", 0);
        set("tab_id", 0);
        set("scene", "");
    }

    /**
     * A null list gives an empty string; otherwise the items are joined with commas, so
     * ["puzzle","hot"] becomes "puzzle,hot".
     */
    public static String formatTags(List<String> tags) {
        return tags == null ? "" : TextUtils.join(",", tags);
    }

    public void report(int action) {
        set("action", action);
        report();
    }

    public void reportGame(String gameName, String scene) {
        set("game_name", gameName);
        set("scene", scene);
        // reportGame always records a click (action 2) and touches only the name and scene fields.
        report(ACTION_CLICK);
    }

    public void reportClick(String gameName, String tags, int action, short row, short column, int gameType) {
        set("game_name", gameName);
        set("tags", tags);
        set("row", row);
        set("column", column);
        set("game_type", gameType);
        // The action is passed through unchanged, so a caller may record a show (1) or a click (2)
        // here.
        report(action);
    }

    public void reportGameShow(String gameName, int position, int gameType, String tags, String source, int rank,
                               int category, int pageId, int tabId) {
        set("game_name", gameName);
        set("row", position);
        set("game_type", gameType);
        set("tags", tags);
        set("source", source);
        set("rank", rank);
        set("category", category);
        set("page_id", pageId);
        set("tab_id", tabId);
        report(ACTION_SHOW);
    }
}
