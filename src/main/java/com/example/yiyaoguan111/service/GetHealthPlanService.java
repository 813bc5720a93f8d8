/*
 * Pages through health plans, posting the page number and size with the eight cached device fields
 * through GetHealthPlanAPI. It returns the parsed GetHealthPlanEntity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthPlanAPI;
import com.example.yiyaoguan111.entity.GetHealthPlanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHealthPlanService extends BaseService {

    /**
     * Keeps no extra state; the inherited context serves the cache reads.
     */
    public GetHealthPlanService(Context context) {
        super(context);
    }

    /**
     * pageNo and pageSize are strings sent unchanged with no range check. For example, "2" and
     * "10" go out exactly as those two text values, and nothing stops zero, negative or empty
     * values.
     */
    public GetHealthPlanEntity getGetHealthCategoryEntity(String pageNo,String pageSize) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(getValue("pageNo", pageNo));
        nameValuePairs.add(getValue("pageSize", pageSize));


        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new GetHealthPlanAPI(context, nameValuePairs);
        try {
            // A false result, an exception or a failed cast all return null.
            if (api.doPost()) {
                return (GetHealthPlanEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
