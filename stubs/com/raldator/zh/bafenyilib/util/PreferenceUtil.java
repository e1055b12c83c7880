// Stand-in for the maker's SDK (com.raldator.zh.bafenyilib): PreferenceUtil, a key-value store on
// SharedPreferences (file "bfy_preference"). init(Context) keeps the context; before init the app
// set in BFYConfig.setApp is used. Tests set state with put(...), e.g. put("isAudit", false).
package com.raldator.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldator.zh.bafenyilib.config.BFYConfig;

public class PreferenceUtil {
    private static final String FILE = "bfy_preference";
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    private static SharedPreferences prefs() {
        Context ctx = context != null ? context : BFYConfig.getApp();
        if (ctx == null) {
            throw new IllegalStateException("PreferenceUtil needs init(Context) or BFYConfig.setApp first");
        }
        return ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static Object get(String key) {
        return prefs().getAll().get(key);
    }

    public static String getString(String key, String def) {
        Object value = get(key);
        return value instanceof String ? (String) value : def;
    }

    public static int getInt(String key, int def) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public static long getLong(String key, long def) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public static boolean getBoolean(String key, boolean def) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
