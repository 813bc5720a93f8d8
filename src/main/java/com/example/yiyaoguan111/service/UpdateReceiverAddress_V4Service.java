/*
 * Sends an edit of one saved delivery address, including its map coordinates, to the server and
 * returns the parsed reply. The single method builds an ordered list of name/value pairs from its
 * twelve arguments plus eight client descriptor fields read from CacheUtils. It hands the list to
 * UpdateReceiverAddress_V4API and posts it with the header value from getTimeHead. Unlike several
 * other services in this package, it makes no addSign call, and the session id comes from the
 * caller rather than from the cache.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpdateReceiverAddress_V4API;
import com.example.yiyaoguan111.entity.UpdateReceiverAddress_V4Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 修改收货地址(修改配送地址的经纬度)
 *
 */
public class UpdateReceiverAddress_V4Service extends BaseService {

    public UpdateReceiverAddress_V4Service(Context context) {
        super(context);
    }

    /**
     * All arguments are passed through as strings without checks, so a null or empty value goes to
     * getValue unchanged. Returns null when doPost reports failure or when anything in the try
     * block throws, including a handled result that is not an UpdateReceiverAddress_V4Entity, so
     * callers must test for null.
     */
    public UpdateReceiverAddress_V4Entity getUpdateReceiverAddressEntity(
            String sessionid, String id, String mobile, String cityName, String areaId, String receiver,
            String citycode, String longitude, String latitude, String locationAddress,
            String address, String isDefault) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("id", id));
        params.add(getValue("sessionId", sessionid));
        params.add(getValue("mobile", mobile));

        params.add(getValue("areaId", areaId));
        params.add(getValue("cityName", cityName));
        params.add(getValue("receiver", receiver));
        params.add(getValue("citycode", citycode));
        params.add(getValue("longitude", longitude));
        params.add(getValue("latitude", latitude));
        params.add(getValue("locationAddress", locationAddress));
        params.add(getValue("address", address));
        params.add(getValue("isDefault", isDefault));
        // The eight descriptor fields are read from CacheUtils at call time with an empty-string
        // default, so a key that was never stored is still added to the list with an empty value
        // rather than left out.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));


        BaseAPI api = new UpdateReceiverAddress_V4API(context, params);

        try {
            // Posting and reading the result both sit inside the try, so a network or parsing
            // exception is printed and turned into a null return instead of reaching the caller.
            if (api.doPost(getTimeHead())) {
                return (UpdateReceiverAddress_V4Entity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
