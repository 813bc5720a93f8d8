/*
 * Stores and reads string and boolean values in one private preference file named config, opened
 * through an application context whenever one can be found. It also empties the app's internal
 * cache directory. Writes use apply, so they reach memory at once and disk later.
 */
package com.example.yiyaoguan111.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.example.yiyaoguan111.BaseApplication;

import java.io.File;

/**
 * Keeps small values in the app's SharedPreferences, keyed by the names in StringUtil.
 */
public class CacheUtils {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        // an activity's field initialisers run before it has a base context: the application's then
        Context app = context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null
                ? BaseApplication.getInstance() : context.getApplicationContext();
        // When no application context is available, falls back to the context that was passed in.
        return (app != null ? app : context).getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Deletes the files in the app's internal cache directory.
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesIn(context.getCacheDir());
    }

    private static void deleteFilesIn(File dir) {
        // A missing path or a non-directory returns at once; listFiles can still give null on an
        // I/O error.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Deletes depth-first, so a folder is emptied before its own delete, because File.delete
        // fails on a non-empty directory. The cache directory itself is kept.
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFilesIn(file);
            }
            file.delete();
        }
    }
}
