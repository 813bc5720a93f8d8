package com.example.yiyaoguan111.util;

/**
 * Base64 text of raw bytes, on one line without padding breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
