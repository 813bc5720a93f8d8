/*
 * Fetches a health record. It calls addSign on an empty list, then adds sessionId taken from the
 * measureId argument and the eight cached device fields. It posts through
 * GetHealthRecordServiceAPI and returns the parsed entity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthRecordServiceAPI;
import com.example.yiyaoguan111.entity.GetHealthRecordEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHealthRecordService extends BaseService {
	/**
	 * Holds the same Context as the superclass; getHealthRecord reads the inherited context field.
	 */
	private Context mContext;

    public GetHealthRecordService(Context context) {
        super(context);
        mContext=context;
    }

    /**
     * 健康档案
     */
    public GetHealthRecordEntity getHealthRecord(String measureId) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // addSign runs before any pair is added, so the list is still empty at that point. Moving
        // field additions ahead of this call changes what the list holds when it runs.
        addSign(nameValuePairs);
        // The caller's measureId argument is sent under the name sessionId.
        nameValuePairs.add(getValue("sessionId", measureId));
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetHealthRecordServiceAPI(context, nameValuePairs);
        try {
            // A false result, an exception or a failed cast all fall through to null.
            if (api.doPost()) {
                return (GetHealthRecordEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
}
