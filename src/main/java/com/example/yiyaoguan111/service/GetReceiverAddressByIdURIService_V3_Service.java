/*
 * Looks up one receiver address by its id for a session, posting both values plus eight client
 * fields to GetReceiverAddressByIdURIService_V3_API. The parsed entity is returned only after
 * doPost returns true. On false, on an exception or on a failed cast, the method returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetReceiverAddressByIdURIService_V3_API;
import com.example.yiyaoguan111.entity.GetReceiverAddressByIdURIService_V3_Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetReceiverAddressByIdURIService_V3_Service extends BaseService {
	public GetReceiverAddressByIdURIService_V3_Service(Context context) {
		super(context);

	}

	/**
	 * The session id comes from the caller here rather than from the cache, and it is sent under
	 * the lower-case name sessionid.
	 */
	public GetReceiverAddressByIdURIService_V3_Entity getGetReceiverAddressByIdURIService_V3_Entity(
			String sessionid, String id) {

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("sessionid", sessionid));
		nameValuePairs.add(getValue("id", id));
		// 客户端信息
				nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
				nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
				nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
				nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
				nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
				nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
				nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
				nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		// The list must be complete before this point. It is handed to the API constructor, and no
		// pairs are added afterwards.
		BaseAPI api = new GetReceiverAddressByIdURIService_V3_API(context,
				nameValuePairs);

		try {
			// getHandleResult is only read once doPost returns true. Otherwise control falls
			// through to the null return.
			if (api.doPost())
				return (GetReceiverAddressByIdURIService_V3_Entity) api
						.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
