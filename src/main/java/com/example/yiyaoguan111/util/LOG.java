package com.example.yiyaoguan111.util;

import android.util.Log;

import com.example.yiyaoguan111.BaseApplication;

/**
 * Debug logging that is written only when BaseApplication.DEBUG is on.
 */
public class LOG {

    public static void i(String tag, String msg) {
        if (BaseApplication.DEBUG) {
            Log.i(tag, msg == null ? "null" : msg);
        }
    }
}
