/*
 * Requests a GetSymptomAPPEntity for one disease id. getGetSymptomAPPEntity sends diseaseId and
 * eight cached device and channel values through GetSymptomAPPAPI. It returns the handled result
 * cast to that entity, or null if doPost returns false or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetSymptomAPPAPI;
import com.example.yiyaoguan111.entity.GetSymptomAPPEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 疾病症状列表
 * 
 */

public class GetSymptomAPPService extends BaseService {

	public GetSymptomAPPService(Context context) {
		super(context);
	}
	
	/**
	 * 疾病症状列表
	 * 
	 */
	public GetSymptomAPPEntity getGetSymptomAPPEntity(String diseaseId) {

		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// diseaseId is forwarded as given, including null or empty values; this class makes no
		// check of its own.
		params.add(getValue("diseaseId", diseaseId));
		

		params.add(getValue("phone_type", CacheUtils.getString(context,	StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil. SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil. CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil. RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetSymptomAPPAPI(context, params);
		try {
			// The result is read only after a true doPost; any other outcome ends at the null
			// return below.
			if (baseAPI.doPost()) {

				return (GetSymptomAPPEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
