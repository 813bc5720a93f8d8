/*
 * Looks up user area data for a session by posting the session id along with the cached device and
 * client fields through GetUserAreaAPI. On success it returns the parsed GetUserAreaEntity,
 * otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetUserAreaAPI;
import com.example.yiyaoguan111.entity.GetUserAreaEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetUserAreaService extends BaseService {
    public GetUserAreaService(Context context) {
        super(context);
    }

    /**
     * The argument and its request key are spelled sessionid in lower case, while several sibling
     * services send sessionId; the server receives the key string exactly as written on the next
     * line.
     */
    public GetUserAreaEntity getGetUserArea(String sessionid){
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("sessionid",sessionid));
        // Device and client fields are appended after the session pair, each read from the cache
        // with an empty default.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetUserAreaAPI(context, params);

        try {
            // The result of getHandleResult is cast directly; a mismatched type throws inside the
            // try and ends in the null return.
            if (api.doPost()) {
                return (GetUserAreaEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Callers get null for a failed post, a thrown exception or a failed cast alike.
        return null;
    }
}
