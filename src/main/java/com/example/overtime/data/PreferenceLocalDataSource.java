/*
 * Holds one local setting in the SharedPreferences file "local_data", with a singleton for access.
 * The value is the Home banner's ad platform.
 */
package com.example.overtime.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.overtime.tools.MyApplication;

/** Local settings: the ad platform the Home banner uses next ("csj_type" Pangle, "gdt_type" GDT). */
public class PreferenceLocalDataSource {
    public static final PreferenceLocalDataSource INSTANCE = new PreferenceLocalDataSource();

    /**
     * Looks the preferences up through the application object on every call, so the application
     * must exist first.
     */
    private SharedPreferences prefs() {
        return MyApplication.getApplication().getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    public String getKeyRecorderType() {
        // Returns "csj_type" until a value has been saved.
        return prefs().getString("key_recorder_type", "csj_type");
    }

    public void setKeyRecorderType(String type) {
        // apply() writes in the background, but a read right after sees the new value in memory.
        prefs().edit().putString("key_recorder_type", type).apply();
    }
}
