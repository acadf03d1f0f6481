// Stand-in for franmontiel PersistentCookieJar's SharedPrefsCookiePersistor (not served by Maven
// Central): keeps persistent cookies, with their expiry, in SharedPreferences "CookiePersistence".
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String key = e.getKey();
            HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
            Cookie c = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor ed = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie c : cookies) {
            if (!c.persistent() || c.expiresAt() < now) {
                ed.remove(SetCookieCache.key(c));
            } else {
                // The stub stores the cookie's header text and reads it back with Cookie.parse;
                // the library stores a serialized, hex-encoded cookie instead.
                ed.putString(SetCookieCache.key(c), c.toString());
            }
        }
        ed.commit();
    }

    public void remove(Cookie c) {
        prefs.edit().remove(SetCookieCache.key(c)).commit();
    }

    public void clear() {
        prefs.edit().clear().commit();
    }
}
