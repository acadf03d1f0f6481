/*
 * Holds the SDK's game data in static fields so any code can read it without a reference. The game
 * list info, classify tabs and ad config are replaced as whole objects through volatile fields,
 * while related-game lists are kept per scene in a map. Lookups by id scan the current game list.
 * getCachedSdkInfo returns the same field as getGameSdkInfo, and findGameInfo and getGameInfoById
 * return whatever getGameInfo returns.
 */
package unnamed;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In-memory cache of the game list, tabs, ad config and related games (filled from files or the server). */
public class GameInfoRepository {
    /**
     * volatile so that a value set on one thread is seen by readers on other threads; it is null
     * until first set.
     */
    private static volatile CmGameSdkInfo sdkInfo;
    private static volatile CmGameClassifyTabsInfo tabsInfo;
    private static volatile CmGameAdConfig adConfig;
    /**
     * A plain HashMap, so both of its accessors are synchronized on the class; an unknown scene
     * gives null.
     */
    private static final Map<String, List<CmRelatedGameBean>> related = new HashMap<>();

    public static CmGameSdkInfo getGameSdkInfo() {
        return sdkInfo;
    }

    public static CmGameSdkInfo getCachedSdkInfo() {
        return sdkInfo;
    }

    public static void setGameSdkInfo(CmGameSdkInfo info) {
        sdkInfo = info;
    }

    public static CmGameClassifyTabsInfo getClassifyTabsInfo() {
        return tabsInfo;
    }

    public static void setClassifyTabsInfo(CmGameClassifyTabsInfo info) {
        tabsInfo = info;
    }

    public static CmGameAdConfig getAdConfig() {
        return adConfig;
    }

    public static void setAdConfig(CmGameAdConfig config) {
        adConfig = config;
    }

    public static synchronized List<CmRelatedGameBean> getRelatedGames(String scene) {
        return related.get(scene);
    }

    public static synchronized void putRelatedGames(String scene, List<CmRelatedGameBean> games) {
        related.put(scene, games);
    }

    /** The game with this id in the cached list, or null. */
    public static GameInfo getGameInfo(String gameId) {
        // Read once into a local so that the null check and the loop use the same object even if
        // another thread replaces sdkInfo meanwhile.
        CmGameSdkInfo info = sdkInfo;
        if (info == null || info.getGameList() == null || gameId == null) {
            return null;
        }
        // Linear scan that skips null entries; if ids repeat, the first match in list order wins.
        for (GameInfo game : info.getGameList()) {
            if (game != null && gameId.equals(game.getGameId())) {
                return game;
            }
        }
        return null;
    }

    public static GameInfo findGameInfo(String gameId) {
        return getGameInfo(gameId);
    }

    public static GameInfo getGameInfoById(String gameId) {
        return getGameInfo(gameId);
    }
}
