/*
 * Asks for address data for a city by posting the given city code together with the cached device
 * and client fields through GetaddressbycityserviceAPI. The parsed GetaddressbycityserviceEntity
 * is returned when the post reports success, otherwise null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetaddressbycityserviceAPI;
import com.example.yiyaoguan111.entity.GetaddressbycityserviceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetaddressbycityserviceService extends BaseService {
    public GetaddressbycityserviceService(Context context) {
        super(context);
    }

    /**
     * The city code is the only caller-supplied value; no session id is sent, and the code is
     * forwarded as given without checks.
     */
    public GetaddressbycityserviceEntity getaddressbycityserviceEntity(String citycode){
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("citycode", citycode));
        // Device and client fields are read from the cache with an empty default, so missing
        // entries are still sent as pairs.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetaddressbycityserviceAPI(context, params);
        try {
            // A false result from doPost skips the cast and falls through to the null return.
            if (api.doPost()) {
                return (GetaddressbycityserviceEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Null stands for any failure: a rejected post, a thrown exception or a failed cast, all
        // handled alike after printing the stack trace.
        return null;
    }
}
