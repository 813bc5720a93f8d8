/*
 * Requests a GetTimeLimitEntity using only the device and client details read from the cache, plus
 * a fixed platform value. The parameter list is built, handed to GetTimeLimitApi and posted. The
 * parsed result is returned when the post reports success; every other outcome ends in null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetTimeLimitApi;
import com.example.yiyaoguan111.entity.GetTimeLimitEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetTimeLimitService extends BaseService {
    public GetTimeLimitService(Context context) {
        super(context);
    }

    /**
     * Takes no caller input, so two calls made while the cache is unchanged send identical
     * parameters.
     */
    public GetTimeLimitEntity getBatch_del_V2(){
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // Each cached lookup passes an empty-string default, so a key that was never stored still
        // adds a pair rather than leaving it out.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // A fixed literal rather than a cached value; among the services in this package, only
        // this request adds platform.
        params.add(getValue("platform", "app"));

        BaseAPI api = new GetTimeLimitApi(context, params);
        try {
            if (api.doPost()) {
                return (GetTimeLimitEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Reached when doPost returns false or when any exception is caught, including a failed
        // cast of the handled result, so callers must check for null.
        return null;
    }
}
