/*
 * Loads two JSON-backed data sets, the classify tabs and the game list, each from a copy saved in
 * the storage dir if possible and otherwise from a bundled asset. getClassifyTabsInfo and
 * getGameSdkInfo accept the saved copy only when it parses and its tab or game list is non-empty.
 * Otherwise they return whatever the asset loader gives, which may be null. Both loaders read the
 * text and parse it with a new Gson into the requested class, returning null instead of throwing
 * when the text is missing or fails to parse. Both read GameSdkConfig.getContext, so that must be
 * set first.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.google.gson.Gson;

import java.io.File;

public class GameDataLoader {

    public static CmGameClassifyTabsInfo getClassifyTabsInfo() {
        CmGameClassifyTabsInfo classifyTabsListInfo = loadDataFromSavedFile(
                "cmgamenet_classify_info_1.json",
                CmGameClassifyTabsInfo.class);
        if (classifyTabsListInfo != null) {
            // A parsed file whose tab list is null or empty counts as missing; for example, a
            // saved file holding an empty tabs array falls through to the asset.
            if (classifyTabsListInfo.getTabs() != null && classifyTabsListInfo.getTabs().size() > 0) {
                Logger3.debug("gamesdk_GameData", "GameClassifyInfo from net file " + classifyTabsListInfo);
                return classifyTabsListInfo;
            }
            Logger3.debug("gamesdk_GameData", "GameClassifyInfo from net file gameList is null");
        }

        // The asset result is returned without the non-empty check, so callers may get an empty
        // list or null.
        return loadDataFromAssets(
                "cmgamesdk_classify_tabs_1.json",
                CmGameClassifyTabsInfo.class);
    }

    /**
     * 优先读取已保存的文件
     *
     * @return 返回游戏信息
     */
    public static CmGameSdkInfo getGameSdkInfo() {
        CmGameSdkInfo gameInfo = loadDataFromSavedFile(
                "cmgamenetinfo.json",
                CmGameSdkInfo.class);
        if (gameInfo != null) {
            if (gameInfo.getGameList() != null && gameInfo.getGameList().size() > 0) {
                // Unlike getClassifyTabsInfo, this success log appears only when
                // SpHelper.isWriteLogOpen() is true.
                if (SpHelper.isWriteLogOpen()) {
                    Logger3.debug("gamesdk_GameData", "GameInfo from net file " + gameInfo);
                }
                return gameInfo;
            }
            Logger3.debug("gamesdk_GameData", "GameInfo from net file gameList is null");
        }

        return loadDataFromAssets(
                "cmgamesdkinfo.json",
                CmGameSdkInfo.class);
    }

    /**
     * Gives the same result as getGameSdkInfo.
     */
    public static CmGameSdkInfo getGameInfo() {
        return getGameSdkInfo();
    }

    public static <DataBean> DataBean loadDataFromAssets(String fileName, Class<DataBean> dataClass) {
        String dataJson = AssetUtils.readAssetText(GameSdkConfig.getContext(), fileName);
        // Missing or empty asset text returns null before Gson is used.
        if (TextUtils.isEmpty(dataJson)) {
            Logger3.debug("gamesdk_GameData", "DataFromAssets Assets file data not found fileName: " + fileName);
            return null;
        }
        try {
            DataBean data = new Gson().fromJson(dataJson, dataClass);
            if (SpHelper.isWriteLogOpen()) {
                Logger3.debug("gamesdk_GameData", "DataFromAssets assets data " + data);
            }
            // Gson can yield null for non-empty text, such as the literal null; that case is
            // logged and null is returned.
            if (data == null) {
                Logger3.error("gamesdk_GameData", "DataFromAssets data is null fileName: " + fileName
                        + " dataJson: " + dataJson);
            }
            return data;
        } catch (Exception e) {
            Logger3.error("gamesdk_GameData", "DataFromAssets parse assets CmGameClassifyInfo data error dataJson: "
                    + dataJson);
            Logger3.warn("gamesdk_GameData", "DataFromAssets parse assets CmGameClassifyInfo data error"
                    , e);
        }
        return null;
    }

    public static <DataBean> DataBean loadDataFromSavedFile(String savedFile, Class<DataBean> dataClass) {
        File externalCacheDir = StorageUtil.getStorageDir(GameSdkConfig.getContext());
        // With no storage dir there is no saved copy, and the getters fall back to assets.
        if (externalCacheDir == null) {
            return null;
        }
        String path = PathHelper.ensureTrailingSlash(externalCacheDir.getPath()) + savedFile;
        String dataJson = StorageUtil.readText(path);
        if (TextUtils.isEmpty(dataJson)) {
            Logger3.debug("gamesdk_GameData", "GameInfoFromSavedFile external data empty fileName: " + path);
            return null;
        }
        try {
            DataBean data = new Gson().fromJson(dataJson, dataClass);
            if (SpHelper.isWriteLogOpen()) {
                Logger3.debug("gamesdk_GameData", "GameInfoFromSavedFile assets data " + data);
            }
            if (data == null) {
                Logger3.error("gamesdk_GameData", "GameInfoFromSavedFile data is null fileName: " + path
                        + " dataJson: " + dataJson);
            }
            return data;
        } catch (Exception e) {
            Logger3.error("gamesdk_GameData", "GameInfoFromSavedFile parse external data error dataJson: " + dataJson);
            Logger3.warn("gamesdk_GameData", "GameInfoFromSavedFile parse external data error", e);
        }
        return null;
    }
}
