/*
 * Reads the user's health info, identifying the user by two cached values: the token, sent as uId,
 * and a record id stored under the literal key "USER_RECORD_ID". Both are read at call time, so
 * the latest cached values are sent. The eight device fields follow, and the post goes through
 * GetHealthInfoAPI.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthInfoAPI;
import com.example.yiyaoguan111.entity.GetHealthInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHealthInfoService extends BaseService {

    public GetHealthInfoService(Context context) {
        super(context);
    }


    /**
     * Takes no arguments, because everything it sends comes from the cache.
     */
    public GetHealthInfoEntity getStep() {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        nameValuePairs.add(getValue("uId", CacheUtils.getString(context, StringUtil.TOKEN, "")));

        // This key is a plain string rather than a StringUtil constant, so it must match exactly
        // whatever code writes that cache entry.
        nameValuePairs.add(getValue("recordId", CacheUtils.getString(context, "USER_RECORD_ID", "")));

        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetHealthInfoAPI(context, nameValuePairs);
        try {
            // A false result, an exception or a failed cast all return null.
            if (api.doPost()) {

                return (GetHealthInfoEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
