/*
 * Keeps a short recently-played list in shared preferences as Gson JSON of PlayGameBean, with the
 * oldest entry first and the newest last. recordPlayedGame loads up to six entries, moves or
 * appends the given id to the tail, trims the list to six, saves it and sends the local broadcast
 * cmgamesdk_notifychange. Readers take the newest maxCount entries, and getLastPlayedGameInfos
 * maps them, newest first, onto the SDK's game configuration list.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏历史记录存储
 */
public class GameHistory {

    /**
     * local cache keys
     */
    private static final String KEY_LASTPLAY_GAMELIST = "LASTPLAY_GAMELIST";

    /**
     * 获取最近玩过的游戏记录。
     * @param maxCount 玩过的游戏最大数量
     * @return 玩过的GameInfo列表
     */
    public static List<GameInfo> getLastPlayedGameInfos(int maxCount) {

        List<PlayGameBean> playedGames = getLastPlayGames(maxCount);

        // Returns null rather than an empty list when there is no history or no configuration, so
        // callers must check for null.
        if (playedGames == null || playedGames.isEmpty()) {
            return null;
        }

        // 获取到最近玩过的游戏以后，从配置列表中找到这部分游戏的配置，然后输出即可。
        List<GameInfo> allGameInfoList = CmGameSdk.getGameInfoList();
        if (allGameInfoList == null || allGameInfoList.isEmpty()) {
            return null;
        }

        int recentPlayed = playedGames.size();

        List<GameInfo> uiGameInfoList = new ArrayList<>();
        // 缓存中最新的记录在队尾，倒序遍历使最近玩过的游戏排在前面
        for (int i = recentPlayed - 1; i >= 0; i--) {
            // A history id with no match in the configuration is skipped; if the configuration
            // lists the same id twice, both entries are added.
            try {
                PlayGameBean playedGame = playedGames.get(i);
                for (GameInfo gameInfo : allGameInfoList) {
                    if (gameInfo != null && TextUtils.equals(playedGame.getGameId(), gameInfo.getGameId())) {
                        uiGameInfoList.add(gameInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uiGameInfoList;
    }

    /**
     * 获取最近玩过的游戏记录。
     * @param maxCount 玩过的游戏最大数量
     * @return 玩过的游戏Bean列表
     */
    public static List<PlayGameBean> getLastPlayGames(int maxCount) {
        try {
            String cacheInfo = SpHelper.getString(KEY_LASTPLAY_GAMELIST, "");
            // An empty or missing preference skips parsing and falls through to a new empty list;
            // a parse failure is logged and also gives an empty list.
            if (!TextUtils.isEmpty(cacheInfo)) {
                List<PlayGameBean> games = new Gson().fromJson(cacheInfo,
                        new TypeToken<List<PlayGameBean>>(){}.getType());
                if (games != null && games.size() > maxCount) {
                    int totalSize = games.size();
                    // subList keeps the newest maxCount entries, e.g. 8 stored with maxCount 3
                    // keeps indexes 5 to 7, as a view backed by the parsed list. A negative
                    // maxCount makes subList throw, and the catch turns that into an empty list.
                    List<PlayGameBean> copy = games.subList(totalSize - maxCount, totalSize);
                    return copy;
                }
                return games;
            }
        } catch (Exception e) {
            Logger3.logError("gamesdk_GameData","fetch last play games error", e);
        }

        return new ArrayList<>();
    }

    /**
     * Returns at most the three newest history entries, oldest of them first.
     */
    public static List<PlayGameBean> getRecentPlayGames(){
       return getLastPlayGames(3);
    }
    /**
     * 记录最近玩过的游戏
     * @param gameId 玩过的游戏的Id
     * @param time 游戏时长，小于5时不记录
     */
    public static void recordPlayedGame(String gameId, int time) {
        // Null ids and plays whose time is below 5 are never recorded.
        if (gameId == null || time < 5) {
            return;
        }

        // 获取最近玩过的6个游戏
        List<PlayGameBean> playedGames = getLastPlayGames(6);

        if (!playedGames.isEmpty()) {
            boolean isExist = false;
            int pos = -1;
            for (int i = 0; i < playedGames.size(); i++) {
                PlayGameBean tmpGame = playedGames.get(i);
                if (TextUtils.equals(tmpGame.getGameId(), gameId)) {
                    // 已经存在
                    isExist = true;
                    pos = i;
                    break;
                }
            }

            // 如果存在列表中：将其删除加到队尾
            if (isExist) {
                // Removing the existing entry before appending keeps the id from appearing twice
                // and moves a replayed game to the newest position.
                playedGames.remove(pos);
            }

            // 添加到集合尾部
            PlayGameBean playGameBean = new PlayGameBean();
            playGameBean.setGameId(gameId);
            playGameBean.setLastPlayTime(System.currentTimeMillis());
            playedGames.add(playGameBean);

        } else {
            // 第一次缓存
            PlayGameBean playGameBean = new PlayGameBean();
            playGameBean.setGameId(gameId);
            playGameBean.setLastPlayTime(System.currentTimeMillis());
            playedGames.add(playGameBean);
        }

        // Each call adds one entry to at most six loaded ones, so dropping the head once holds the
        // list at six by removing the oldest.
        if (playedGames.size() > 6) {
            playedGames.remove(0);
        }

        if (playedGames.size() > 0) {
            // The whole list is re-serialized on each call; the broadcast goes out only when a
            // context has been configured.
            SpHelper.putString(KEY_LASTPLAY_GAMELIST, new Gson().toJson(playedGames));

            if (GameSdkConfig.getContext() != null) {
                LocalBroadcastManager.getInstance(GameSdkConfig.getContext()).
                        sendBroadcast(new Intent("cmgamesdk_notifychange"));
            }

            for (PlayGameBean bean : playedGames) {
                Logger3.logDebug("gamesdk_GameData", "gameId: " + bean.getGameId());
            }
        }
    }

}
