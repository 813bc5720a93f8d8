/*
 * Posts an id and session id, plus eight cached device and channel values, through
 * DelReceiverAddressURIService_V3_API. It returns the parsed
 * DelReceiverAddressURIService_V3_Entity or null. The cast happens only when doPost reports true,
 * and any caught exception is printed and becomes null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DelReceiverAddressURIService_V3_API;
import com.example.yiyaoguan111.entity.DelReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName DelReceiverAddressURIService_V3_Service
 * 
 */
public class DelReceiverAddressURIService_V3_Service extends BaseService {

	public DelReceiverAddressURIService_V3_Service(Context context) {
		super(context);
	}

	public DelReceiverAddressURIService_V3_Entity getDelReceiverAddressURIService_V3_Entity(
			String id, String sessionid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("id", id));
		// The session key here is all lower case, sessionid, while several other services send
		// sessionId.
		params.add(getValue("sessionid", sessionid));
		
		// Each cached value is read with an empty default, so the device and channel parameters
		// are always present even before anything was stored.
		params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new DelReceiverAddressURIService_V3_API(context, params);
		try {
			// The handled result is cast only after a successful post.
			if (api.doPost()) {
				return (DelReceiverAddressURIService_V3_Entity) api
						.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null is the single failure signal, whether from a false doPost, an exception or a failed
		// cast.
		return null;
	}

}
