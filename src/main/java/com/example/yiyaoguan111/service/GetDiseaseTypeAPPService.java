/*
 * Retrieves the list of disease types. The request has no caller-supplied fields: its parameter
 * list holds only the eight device and channel values read from CacheUtils, each with an
 * empty-string fallback. GetDiseaseTypeAPPAPI posts that list without addSign.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetDiseaseTypeAPPAPI;
import com.example.yiyaoguan111.entity.GetDiseaseTypeAPPEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetDiseaseTypeAPPService extends BaseService{

	public GetDiseaseTypeAPPService(Context context) {
		super(context);
	}

	/**
	 * 获取疾病类型
	 */
	public GetDiseaseTypeAPPEntity getGetDiseaseTypeAPPEntity() {
		// Nothing here depends on the caller, so repeated calls send the same parameters unless
		// the cached device values change between them.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetDiseaseTypeAPPAPI(context, params);
		try {
			if (api.doPost()) {
				// The result is returned only when doPost reports success; a false return or any
				// exception leads to null below.
				return (GetDiseaseTypeAPPEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
