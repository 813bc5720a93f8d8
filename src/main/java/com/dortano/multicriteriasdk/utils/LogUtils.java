/*
 * Info and debug logging through android.util.Log, all muted by clearing the shared static enabled
 * flag.
 */
package com.dortano.multicriteriasdk.utils;

import android.util.Log;

public class LogUtils {
    public static boolean enabled = true;

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
