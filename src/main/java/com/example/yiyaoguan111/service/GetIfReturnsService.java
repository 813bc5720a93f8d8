/*
 * Sends a session id and an order id through GetIfReturnsAPI and returns the handled result as a
 * GetIfReturnsEntity, or null on failure. getGetIfReturns builds the parameter list, posts it and
 * casts the result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetIfReturnsAPI;
import com.example.yiyaoguan111.entity.GetIfReturnsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetIfReturnsService extends BaseService {

	public GetIfReturnsService(Context context) {
		super(context);
	}
	
	public GetIfReturnsEntity getGetIfReturns(String sessionId, String ordId) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// The order id is sent under the key ordId, which differs from the orderId key used by the
		// herbs order detail request; no addSign entry precedes these two values.
		nvps.add(getValue("sessionId", sessionId));
		nvps.add(getValue("ordId", ordId));
		// The eight cached device and channel fields follow, each read from CacheUtils with "" as
		// the fallback.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetIfReturnsAPI(context, nvps);
		try {
			// A false doPost or any exception, a failed cast included, ends at return null.
			if (api.doPost()) {
				return (GetIfReturnsEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
