/*
 * Loads one health plan's details. The request carries the plan number, a fixed "app" platform
 * type, the O2O flag, a store id only for O2O requests, the cached token as userId and the eight
 * device fields. It is posted with the time header from getTimeHead. The result is the parsed
 * entity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthyPlanServiceAPI;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHealthPLanDetailService extends BaseService {
	/**
	 * Used for the token lookup, while the device fields read the inherited context.
	 */
	private Context mContext;

    public GetHealthPLanDetailService(Context context) {
        super(context);
        mContext=context;
    }

    /**
     * 健康方案详情
     * @param cid 方案编号
     * @param storeId 门店ID，仅在isO2O为"1"时发送
     * @param isO2O
     */
    public GetHealthPLanDetailEntity getHealthPlanData(String cid,String storeId,String isO2O) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The cid argument goes out under the name planNoCommon.
        nameValuePairs.add(getValue("planNoCommon", cid));
        nameValuePairs.add(getValue("platformType", "app"));
        nameValuePairs.add(getValue("isO2O", isO2O));
        // The literal goes first, so a null isO2O just fails the test instead of throwing. For
        // example, isO2O "1" with storeId "12" sends storeId=12, while isO2O "0" or null sends no
        // storeId field at all.
        if("1".equals(isO2O)){
        	nameValuePairs.add(getValue("storeId", storeId));
        }
        
        // The token cached under StringUtil.TOKEN goes out as userId, with the empty default when
        // nothing is cached.
        nameValuePairs.add(getValue("userId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetHealthyPlanServiceAPI(context, nameValuePairs);
        try {
            // A false doPost, any exception or a failed cast all end in null.
            if (api.doPost(getTimeHead())) {
                return (GetHealthPLanDetailEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
