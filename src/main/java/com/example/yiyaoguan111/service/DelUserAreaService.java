/*
 * Posts a session id and one identifier, plus eight cached device and channel values, through
 * DelUserAreaApi. It returns the parsed DelUserArea entity or null. The result is cast only when
 * doPost returns true, and exceptions are printed and end as null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DelUserAreaApi;
import com.example.yiyaoguan111.entity.DelUserArea;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName DelUserAreaService
 * 
 */
public class DelUserAreaService extends BaseService {
	public DelUserAreaService(Context context) {
		super(context);
	}

	/**
	 * Despite the method and parameter names, the request built here sends an areaId field and no
	 * orderId field.
	 */
	public DelUserArea getDeleteOrders(String sessionId, String orderId) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId", sessionId));
        // The value passed as orderId is sent under the areaId key.
        params.add(getValue("areaId", orderId));
        
        params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
     
		BaseAPI api = new DelUserAreaApi(context, params);
		try {
			// Only a true doPost leads to the cast below.
			if (api.doPost()) {
				return (DelUserArea) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned after a false doPost or a caught exception, so callers need a null check.
		return null;
		
	}
}
