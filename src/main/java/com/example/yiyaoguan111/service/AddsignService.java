/*
 * Posts the session id together with the cached client details to the AddsignAPI endpoint. It
 * returns the parsed AddsignEntity, or null when the post fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddsignAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddsignEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddsignService extends BaseService {
    public AddsignService(Context context) {
        super(context);
    }

    /**
     * No store context is read here. The request carries only sessionId and the eight client
     * fields from CacheUtils, each defaulting to "".
     */
    public AddsignEntity getAddsign(String sessionid) {
        List<NameValuePair> lis = new ArrayList<NameValuePair>();
        lis.add(getValue("sessionId",sessionid));
        lis.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        lis.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        lis.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        lis.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        lis.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        lis.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        lis.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        lis.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI API = new AddsignAPI(context, lis);
        try {
            // doPost is called without the getTimeHead argument that the other services pass. A
            // false result or a caught exception both lead to the null return.
            if (API.doPost()) {
                return (AddsignEntity) API.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
