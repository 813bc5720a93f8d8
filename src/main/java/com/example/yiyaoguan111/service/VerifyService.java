/*
 * Requests a verification for a mobile number and returns the parsed VerifyEntity. It is the only
 * request in this group that goes out through doGet, with the header value from getTimeHead, and
 * it makes no addSign call. The list holds the mobile number followed by the cached client
 * descriptors.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.VerifyAPI;
import com.example.yiyaoguan111.entity.VerifyEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class VerifyService extends BaseService {

    public VerifyService(Context context) {
        super(context);
    }

    /**
     * The mobile argument is not validated here, so any format check must happen before the call.
     * Returns null when doGet reports failure or any exception in the try block is thrown.
     */
    public VerifyEntity getVerify(String mobile) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("mobile", mobile));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));


        BaseAPI api = new VerifyAPI(context, params);

        try {
            // Fetching the header and the GET itself both sit inside the try, so an exception from
            // either becomes a null return.
            if (api.doGet(getTimeHead())) {
                return (VerifyEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
