/*
 * Holds the logged-in partner user. It caches the user in a field and persists it as fastjson text
 * under the key "user" in the preferences file "diandian".
 */
package com.example.overtime.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.tools.MyApplication;

/** The partner-server user, kept in memory and in SharedPreferences "diandian". */
public class PreferenceRepository {
    public static final PreferenceRepository INSTANCE = new PreferenceRepository();
    private DianDianUserBean user;

    private SharedPreferences prefs() {
        return MyApplication.getApplication().getSharedPreferences("diandian", Context.MODE_PRIVATE);
    }

    /**
     * Updates the cache and the stored copy together, under the instance lock. commit() writes
     * synchronously, so the value is on disk when the method returns.
     */
    public synchronized void setDianDianUserInfo(DianDianUserBean info) {
        user = info;
        // A null user stores null, which SharedPreferences treats as removing the key.
        prefs().edit().putString("user", info == null ? null : JSON.toJSONString(info)).commit();
    }

    public synchronized DianDianUserBean getDiandianUserInfo() {
        // Loads from disk only while nothing is cached. After a logout, each call reads the
        // preferences again and gets null.
        if (user == null) {
            String s = prefs().getString("user", null);
            user = s == null ? null : JSON.parseObject(s, DianDianUserBean.class);
        }
        return user;
    }

    /**
     * Clears both the cache and the stored copy.
     */
    public void loginOut() {
        setDianDianUserInfo(null);
    }
}
