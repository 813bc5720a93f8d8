package com.example.yiyaoguan111.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's user-action events to the Umeng statistics.
 */
public class TouchEventForUM {

    public static void MobEvent(Context context, String eventId) {
        MobEvent(context, eventId, new HashMap<String, String>());
    }

    public static void MobEvent(Context context, String eventId, Map<String, String> params) {
        if (context == null) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, params);
    }

    /** An event with a content text and a value, such as a page and the time spent on it. */
    public static void MobEvent(Context context, String eventId, String content, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("value", value);
        MobEvent(context, eventId, params);
    }

    /** A share event: content and value as above, the share channel and the shared item's id. */
    public static void MobEvent(Context context, String eventId, String content, String value, String channel, String contentId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("value", value);
        params.put("channel", channel);
        params.put("contentId", contentId);
        MobEvent(context, eventId, params);
    }

    /** The parameters every page event carries: the page name, the member and the store. */
    public static HashMap<String, String> getCommonParam(Context context, String pageName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageName", pageName);
        if (context != null) {
            params.put("memberId", CacheUtils.getString(context, StringUtil.USER_MEMBERID, ""));
            params.put("storeId", CacheUtils.getString(context, StringUtil.SAVE_STOREID, ""));
        }
        return params;
    }
}
