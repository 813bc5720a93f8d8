/*
 * Requests a GetStepEntity for the current user using only cached data. getStep reads a token and
 * a record id from CacheUtils alongside eight device and channel values, then posts them through
 * GetStepAPI. It returns the cast result, or null on a false doPost or an exception.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetStepAPI;
import com.example.yiyaoguan111.entity.GetStepEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取步数
 * 
 *
 */

public class GetStepService extends BaseService {

	public GetStepService(Context context) {
		super(context);
	}
	
	
	/**
	 * 返回用户步数
	 * 
	 */
	public GetStepEntity getStep() {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// The value cached under StringUtil.TOKEN is sent as sId, and the record id is read under
		// the literal key USER_RECORD_ID. If either was never cached, the server receives an empty
		// string.
		params.add(getValue("sId", CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("recordId", CacheUtils.getString(context, "USER_RECORD_ID", "")));
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil. CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetStepAPI(context, params);
		try {
			// Success is decided entirely by doPost's boolean; the entity is only read when it is
			// true, and any exception skips straight to the catch.
			if (baseAPI.doPost()) {

				return (GetStepEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
