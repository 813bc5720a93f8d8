/*
 * Posts a session id and an order id, together with the cached device and client fields, through
 * GotoPay_V3API and returns the parsed GotoPayEntity. Null is returned when the post reports
 * failure or any exception is caught.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GotoPay_V3API;
import com.example.yiyaoguan111.entity.GotoPayEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GotoPayService extends BaseService {
    public GotoPayService(Context context) {
        super(context);
    }

    /**
     * Both ids are sent under lower-case keys sessionid and orderid exactly as given, with no
     * checks here.
     */
    public GotoPayEntity getAddReturn(String sessionid, String orderid){
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("sessionid",sessionid));
        params.add(getValue("orderid", orderid));
        // Device and client fields follow the two ids, each read from the cache with an empty
        // default.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GotoPay_V3API(context, params);
        try {
            // The cast to GotoPayEntity happens only after doPost returns true.
            if (api.doPost()) {
                return (GotoPayEntity) api.getHandleResult();
            }
        } catch (final Exception e) {
            e.printStackTrace();

        }
        // Callers cannot tell a failed post from a caught exception; both give null.
        return null;
    }
}
