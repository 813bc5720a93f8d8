/*
 * Fetches health categories for one key, posting the key and the eight cached device fields
 * through GetHealthCategoryAPI. It keeps no state beyond what BaseService holds and returns the
 * parsed entity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthCategoryAPI;
import com.example.yiyaoguan111.entity.GetHealthCategoryEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHealthCategoryService extends BaseService {

    public GetHealthCategoryService(Context context) {
        super(context);
    }

    /**
     * Each call builds its own list, so separate calls share no request data, only the inherited
     * context.
     */
    public GetHealthCategoryEntity getGetHealthCategoryEntity(String key) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The key is sent as given, with no null or empty check.
        nameValuePairs.add(getValue("key",key));
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetHealthCategoryAPI(context, nameValuePairs);
        try {
            // Null covers a false doPost, any exception, and a result that fails the cast to
            // GetHealthCategoryEntity.
            if (api.doPost()) {
                return (GetHealthCategoryEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
