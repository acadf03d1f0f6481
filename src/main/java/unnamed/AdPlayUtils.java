/*
 * Decides when an in-game ad should play, passes ad actions to a registered listener, and reads
 * per-ad settings from an ad config cached in GameInfoRepository. Play decisions keep counters and
 * flags in SpHelper. Some are keyed per ad post id and some are shared by all ad posts.
 * getInteractionAdTyped converts whatever getInteractionAdValue finds, and that lookup relies on
 * getOrLoadAdConfig to load the saved config file.
 */
package unnamed;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class AdPlayUtils {

    /**
     * Passes an empty platform, so reportGameAdAction substitutes its default label.
     */
    public static void triggerGameAd(String adPostId, int type, int nonjiuscreen) {
        reportGameAdAction(adPostId, type, nonjiuscreen, "");
    }

    /**
     * Every call changes stored state, so call it once per play. With firstPlayAdLimit 2, calls
     * one and two return false while counting up to 2, and call three sets a one-time flag and
     * returns true. Later calls use a daily counter whose key has no ad post id, so all ad posts
     * share it.
     */
    public static boolean shouldShowPlayAd(String adPostId, int firstPlayAdLimit, int showAdEverySubLevel) {
        int firstPlayNum = getFirstPlayNum(adPostId);
        boolean isFirstPlay = false;
        if (firstPlayNum < firstPlayAdLimit) {
            isFirstPlay = true;
            int value = firstPlayNum + 1;
            SpHelper.putInt("key_first_play_num_" + adPostId, value);
        }
        if (isFirstPlay) {
            return false;
        } else {
            boolean firstPlay = SpHelper.getBoolean("key_first_play_first_" + adPostId, false);
            if (!firstPlay) {
                SpHelper.putBoolean("key_first_play_first_" + adPostId, true);
                return true;
            } else {
                // hasPlayedToday also stores now as the last play, so the same-day check compares
                // against the previous call.
                boolean playedToday = hasPlayedToday();
                if (playedToday) {
                    int count = getTodayPlayGameNum();
                    // The count is saved incremented before the comparison. With
                    // showAdEverySubLevel 3, reads of 0, 1 and 2 return false, and a read of 3
                    // resets to 0 and returns true, giving one ad every fourth same-day play. A
                    // value of 0 shows an ad on every same-day play.
                    SpHelper.putInt("key_today_play_game_num_", count + 1);
                    if (count < showAdEverySubLevel) {
                        return false;
                    } else {
                        SpHelper.putInt("key_today_play_game_num_", 0);
                        return true;
                    }
                } else {
                    // The first play on a new day, or with no stored time, restarts the count and
                    // shows no ad.
                    SpHelper.putInt("key_today_play_game_num_", 0);
                    return false;
                }
            }
        }
    }

    /**
     * Overwrites the stored time with now before comparing, so an immediate second call normally
     * returns true.
     */
    public static boolean hasPlayedToday() {
        long today = System.currentTimeMillis();
        long lastPlayTime = SpHelper.getLong("key_last_play_game_", 0L);
        SpHelper.putLong("key_last_play_game_", today);
        if (lastPlayTime == 0L)
            return false;
        else {
            return isSameDay(lastPlayTime);
        }
    }

    public static int getTodayPlayGameNum() {
        return SpHelper.getInt("key_today_play_game_num_", 0);
    }

    /**
     * Calendar.getInstance uses the default time zone, so 23:59 and 00:01 of the next local day
     * count as different days.
     */
    public static boolean isSameDay(long dayTime) {
        Date date = new Date(dayTime);
        Date now = new Date();
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR) && today.get(Calendar.MONTH) == day.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH);
    }

    public static int getFirstPlayNum(String adPostId) {
        return SpHelper.getInt("key_first_play_num_" + adPostId, 0);
    }

    /**
     * adPlatform must not be null because isEmpty is called on it, while a null adPostId becomes
     * empty. Without a listener from GameSdkConfig, the action is dropped.
     */
    public static void reportGameAdAction(String adPostId, int type, int nonjiuscreen, String adPlatform) {
        if (adPostId == null) {
            adPostId = "";
        }
        if (adPlatform.isEmpty()) {
            adPlatform = "穿山甲";
        }

        GameAdCallback listener = GameSdkConfig.getLoginListener();
        if (listener != null) {
            listener.onGameAdAction(adPostId, type, nonjiuscreen, adPlatform);
        }
    }

    /**
     * A cached config is delivered synchronously. Otherwise both loading and the callback run
     * inside the task given to ThreadPoolUtils.runAsync, so the callback may not run on the
     * caller's thread.
     */
    public static void fetchAdConfig(final AdConfigCallback callback) {
        if (GameInfoRepository.getAdConfig() != null) {
            callback.onConfigLoaded(GameInfoRepository.getAdConfig());
        } else {
            ThreadPoolUtils.runAsync(new ThreadPoolUtils.TimedTask() {
                @Override
                public void run() {
                    callback.onConfigLoaded(getOrLoadAdConfig());
                }

                @Override
                public String getTaskName() {
                    return null;
                }
            });

        }
    }

    /**
     * Reads the file only while getAdConfig returns null, so each call retries the file until a
     * load leaves a config in the repository.
     */
    public static CmGameAdConfig getOrLoadAdConfig() {
        if (GameInfoRepository.getAdConfig() != null) {
            return GameInfoRepository.getAdConfig();
        }
        GameInfoRepository.setAdConfig(GameDataLoader.loadDataFromSavedFile("cmgamenet_ad_config.json", CmGameAdConfig.class));
        return GameInfoRepository.getAdConfig();
    }

    /**
     * Searches the section keyed by the app id first, then the one keyed "common". In each, the
     * interactionADConfig table is tried under adPostId and then under "default", so a key held
     * only in common's default entry is found after three misses. containsKey decides presence, so
     * a key mapped to null returns null, not defaultValue.
     */
    public static Object getInteractionAdValue(String adPostId, String key, Object defaultValue) {
        final CmGameAdConfig adConfig = getOrLoadAdConfig();
        if (adConfig != null && adConfig.getAdConfig() != null) {
            String package_name = GameSdkConfig.getAppId();
            Map<String, Map<String, Map<String, Object>>> adByGame = (Map<String, Map<String, Map<String, Object>>>) adConfig.getAdConfig().get(package_name);
            if (adByGame != null) {
                Map<String, Map<String, Object>> interAdByGame = adByGame.get("interactionADConfig");
                if (interAdByGame != null) {
                    Map<String, Object> adConfigMap = interAdByGame.get(adPostId);
                    if (adConfigMap != null && adConfigMap.containsKey(key)) {
                        return adConfigMap.get(key);
                    } else {
                        adConfigMap = interAdByGame.get("default");
                        if (adConfigMap != null && adConfigMap.containsKey(key)) {
                            return adConfigMap.get(key);
                        }
                    }
                }
            }

            Map<String, Map<String, Map<String, Object>>> adByCommon = (Map<String, Map<String, Map<String, Object>>>) adConfig.getAdConfig().get("common");
            if (adByCommon != null) {
                Map<String, Map<String, Object>> interAdByCommon = adByCommon.get("interactionADConfig");
                if (interAdByCommon != null) {
                    Map<String, Object> adConfigMap = interAdByCommon.get(adPostId);
                    if (adConfigMap != null && adConfigMap.containsKey(key)) {
                        return adConfigMap.get(key);
                    } else {
                        adConfigMap = interAdByCommon.get("default");
                        if (adConfigMap != null && adConfigMap.containsKey(key)) {
                            return adConfigMap.get(key);
                        }
                    }
                }
            }
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * Converts through the value's string form, and null or empty text, unlisted classes and parse
     * errors all give defaultValue. Integers parse through Double and truncate, so "3.7" gives 3,
     * but Long parsing of "3.0" fails and gives defaultValue. Character takes only the first
     * character.
     */
    public static <T> T getInteractionAdTyped(String adPostId, String key, T defaultValue, Class<T> cls) {
        Object value = getInteractionAdValue(adPostId, key, defaultValue);
        String strValue = value == null ? "" : value.toString();
        if (TextUtils.isEmpty(strValue)) {
            return defaultValue;
        }

        try {
            if (cls.equals(Integer.class) || cls.equals(int.class))
                return (T)Integer.valueOf(Double.valueOf(strValue).intValue());
            else if (cls.equals(Long.class) || cls.equals(long.class))
                return (T)Long.valueOf(strValue);
            else if (cls.equals(Boolean.class)|| cls.equals(boolean.class))
                return (T)Boolean.valueOf(strValue);
            else if (cls.equals(Short.class) || cls.equals(short.class))
                return (T)new Short(strValue);
            else if (cls.equals(Float.class) || cls.equals(float.class))
                return (T)Float.valueOf(strValue);
            else if (cls.equals(Double.class) || cls.equals(double.class))
                return (T)Double.valueOf(strValue);
            else if (cls.equals(Byte.class) || cls.equals(byte.class))
                return (T)Byte.valueOf(strValue);
            else if (cls.equals(Character.class) || cls.equals(char.class))
                return (T)Character.valueOf(strValue.charAt(0));
            else if (cls.equals(String.class))
                return (T)strValue;
            else
                return defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public interface AdConfigCallback {
        void onConfigLoaded(CmGameAdConfig adConfig);
    }
}
