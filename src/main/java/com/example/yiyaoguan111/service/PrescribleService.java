/*
 * Submits a prescription request built from a JSON object and returns the reply as a CommonEntity.
 * getPrescrible copies fields out of the JSON into name-value pairs under different server keys,
 * then adds a fixed remType of "1" and eight cached device and channel fields. It posts the list
 * through PrescribleServiceAPI. An outer try covers the JSON reads and an inner try covers the
 * post, so either kind of failure ends in a null result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PrescribleServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * 处方接口
 */

public class PrescribleService extends BaseService {
    private Context mContext;

	public PrescribleService(Context context) {
		super(context);
        this.mContext = context;
	}

    /**
     * The JSON must hold the keys "allerty", "diagnosis", "sex", "sessionId", "storeId" and
     * "inquryId", spelled exactly so. JSONObject.getString throws when a key is missing, and the
     * outer catch then returns null before any request is made.
     */
    public CommonEntity getPrescrible(JSONObject json) {
        CommonEntity entity = null;
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            String allergy=json.getString("allerty");
            // An empty allergy value is replaced by "无", so allergicHistory is never sent blank.
            // For example, "" becomes "无", while "pollen" is kept.
            allergy= TextUtils.isEmpty(allergy) ? "无" : allergy;
            params.add(getValue("allergicHistory", allergy));
            params.add(getValue("diagnosisContent", json.getString("diagnosis")));
            params.add(getValue("sex", json.getString("sex"))); 
            params.add(getValue("remType", "1"));

            params.add(getValue("sessionId", json.getString("sessionId")));
            params.add(getValue("storeId", json.getString("storeId"))); // 药店id
            params.add(getValue("inquId",json.getString("inquryId")));//问诊id

			params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
			params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
			params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
			params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
			params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
			params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
			params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
			params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

            BaseAPI api = new PrescribleServiceAPI(context, params);
		    try {
		    	if (api.doPost()) {
			        entity = (CommonEntity) api.getHandleResult();
		    	}
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
        }  catch (Exception e) {
            e.printStackTrace();
        }
		return entity;
    }
}
