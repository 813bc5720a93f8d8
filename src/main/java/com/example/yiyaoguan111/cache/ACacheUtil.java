/*
 * Wraps ACache so callers can store a Serializable value under a string key with one static call.
 */
package com.example.yiyaoguan111.cache;

import android.content.Context;

import java.io.Serializable;

public class ACacheUtil {

    public static final String SEARCH_RVS = "SEARCH_RVS";

    public static void putCacheData(Context mContext, String key, Serializable value) {
        ACache.get(mContext).put(key, value);
    }



}
