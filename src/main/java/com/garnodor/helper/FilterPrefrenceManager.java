/*
 * Keeps string filter values in a private SharedPreferences file named "filter_prefs" behind a
 * lazily created single instance. Every write goes through one shared editor and is committed
 * synchronously before returning.
 */
package com.garnodor.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class FilterPrefrenceManager {

    private static FilterPrefrenceManager filterPrefrenceManager;
    private final String FILTER_PREF = "filter_prefs";
    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private FilterPrefrenceManager(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(FILTER_PREF, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * The instance is created on the first call and keeps that call's context; contexts passed
     * later are ignored.
     */
    public static FilterPrefrenceManager getInstance(Context context) {
        if (filterPrefrenceManager == null)
            filterPrefrenceManager = new FilterPrefrenceManager(context);

        return filterPrefrenceManager;
    }

    public Map<String, ?> getAllKeyValues() {
        return sharedPreferences.getAll();
    }

    public String getValue(String key) {
        // Missing keys read as "", so an unset filter and one saved as "" look the same.
        return sharedPreferences.getString(key, "");
    }

    public void saveFilterValue(String key, String value) {
        // An empty key is skipped without writing, while a null key throws at equalsIgnoreCase.
        if (!key.equalsIgnoreCase("")) {
            editor.putString(key, value);
            editor.commit();
        }
    }

    public void deleteFilterValue(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void clearFilter() {
        editor.clear();
        editor.commit();
    }
}
