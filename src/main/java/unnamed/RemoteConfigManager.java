/*
 * Keeps the remote configuration in memory as a map from func_type to section to a list of
 * ConfigItem, reached through one lazily created shared instance. parseConfig and reloadConfig
 * parse a JSON object with a "data" array under a common lock. Each parse builds a complete new
 * map and publishes it by replacing the volatile configMap in one assignment, then tells
 * ConfigNotifier of the change. Readers such as getFirstValue and getConfigList take no lock and
 * see either the old map or the new one.
 */
package unnamed;

import com.cmcm.cmgame.config.bean.ConfigItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigManager {

    /**
     * Double-checked creation in getInstance relies on this field being volatile, so another
     * thread cannot see a partly built instance.
     */
    public static volatile RemoteConfigManager instance;

    public final Object lock = new Object();

    public volatile ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigItem>>> configMap = new ConcurrentHashMap<>();

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    public int parseConfig(JSONObject obj) {
        synchronized (lock) {
            // 解析配置数据
            return parseDatas(obj);
        }
    }

    public ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigItem>>> getConfigMap() {
        return configMap;
    }

    /**
     * Returns the value of the first item in the section's sorted list, or "" when the type or
     * section has no items or that item has a null value.
     */
    public String getFirstValue(Integer type, String section) {
        List<ConfigItem> configItems = new ArrayList<>();
        List<ConfigItem> list = getConfigList(type, section);
        if (list != null) {
            configItems.addAll(list);
        }
        if (configItems.size() < 1) {
            return "";
        }
        ConfigItem config = configItems.get(0);
        if (config != null && config.getValue() != null) {
            return config.getValue();
        }
        return "";
    }

    /**
     * Returns a copy of the section's list, so callers can modify it without touching the shared
     * map; null means the type is unknown or the section is absent or empty.
     */
    public List<ConfigItem> getConfigList(Integer type, String section) {
        ConcurrentHashMap<String, List<ConfigItem>> map = configMap.get(type);
        if (map == null) {
            return null;
        }
        List<ConfigItem> configItems = new ArrayList<>();
        List<ConfigItem> list = map.get(section);
        if (list != null) {
            configItems.addAll(list);
        }
        if (configItems.size() > 0) {
            return configItems;
        }
        return null;
    }

    /**
     * Returns the number of items parsed, or 0 for a null or empty object, an empty data array or
     * any exception.
     */
    private int parseDatas(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) {
            return 0;
        }
        // Parsing fills a new map so that the previous config stays visible and is kept on failure.
        ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigItem>>> oldMap = configMap;
        ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigItem>>> newMap = new ConcurrentHashMap<>();
        int count = 0;
        try {
            Logger3.info("start to parse datas:");
            // org.json's getJSONArray throws when "data" is missing or not an array; the catch
            // then keeps the old map.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (jsonArray == null || jsonArray.length() < 1) {
                Logger3.info("jsonArray data invalid");
                configMap = oldMap;
                return 0;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                // optInt and optString give 0 and "" for missing fields, so such entries are
                // grouped under type 0 or section "", which also keeps the ConcurrentHashMap keys
                // non-null.
                JSONObject object = jsonArray.getJSONObject(i);
                //初始化map
                ConcurrentHashMap<String, List<ConfigItem>> map = newMap.get(object.optInt("func_type"));
                if (map == null) {
                    map = new ConcurrentHashMap<>(1);
                }
                String section = object.optString("section");
                List<ConfigItem> list = map.get(section);
                if (list == null) {
                    list = new ArrayList<>();
                }
                ConfigItem config = new ConfigItem();
                config.setFuncType(object.optInt("func_type"));
                config.setPriority(object.optInt("priority"));
                config.setSection(section);
                // key_value must be present, because get throws otherwise and the whole parse is
                // discarded; an object or array value is stored as its JSON text.
                config.setKeyValue(object.get("key_value").toString());
                list.add(config);
                Logger3.info(config.toLogString());
                map.put(section, list);
                newMap.put(object.optInt("func_type"), map);
                // For example, three entries, two with func_type 1 and section "a" and one with
                // func_type 2, give {1:{a:[2 items]}, 2:{section:[1 item]}} and a count of 3.
                ++count;
            }
            //排序
            for (Integer key : ((AbstractMap<Integer, ConcurrentHashMap<String, List<ConfigItem>>>) newMap).keySet()) {
                ConcurrentHashMap<String, List<ConfigItem>> sortMap = newMap.get(key);
                if (sortMap != null) {
                    for (String sortSection : ((AbstractMap<String, List<ConfigItem>>) sortMap).keySet()) {
                        List<ConfigItem> sortList = sortMap.get(sortSection);
                        if (sortList != null && sortList.size() > 1) {
                            // Lists are ordered by ConfigItem's own comparison, and that order
                            // decides which item getFirstValue returns.
                            Collections.sort(sortList);
                            sortMap.put(sortSection, sortList);
                        }
                    }
                    newMap.put(key, sortMap);
                }
            }
            // The new map becomes visible only after sorting is complete, and listeners are
            // notified only on success.
            configMap = newMap;
            ConfigNotifier.notifyChanged();
            return count;
        } catch (Exception e) {
            Logger3.error("parse datas failed", e);
            configMap = oldMap;
            return 0;
        }
    }

    public void reloadConfig() {
        synchronized (lock) {
            // Nothing to reload while the config is already in memory
            if (configMap.size() > 0) {
                Logger3.info("cfg already populated : " + configMap.size());
                return;
            }
            // When the map is empty, JSON is read from the cache directory through JsonLoader and
            // parsed under the same lock as parseConfig.
            String cacheDir = CacheDirProvider.getCacheDir();
            Logger3.info("realod data from " + cacheDir);
            parseDatas(JsonLoader.load(cacheDir));
        }
    }

}
