/*
 * Adds a receiver address on the server. The caller's address fields and the client description
 * cached in CacheUtils are packed into name/value pairs. AddReceiverAddressURIService_V3_API then
 * posts them, and the method returns the parsed entity when the post reports success, otherwise
 * null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddReceiverAddressURIService_V3_API;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddReceiverAddressURIService_V3_Service extends BaseService {

	public AddReceiverAddressURIService_V3_Service(Context context) {
		super(context);
	}
	
	/**
	 * Each of the ten arguments is sent as given under its own key. The session key here is
	 * lowercase "sessionid", while AddReceiverAddress_V4Service sends "sessionId", so the two
	 * variants are not interchangeable.
	 */
	public AddReceiverAddressURIService_V3_Entity getAddReceiverAdd(String sessionid, String mobile, String zipCode,
			String receiver, String citycode, String longitude,
			String latitude, String locationAddress, String address,
			String isDefault) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		
		lists.add(getValue("sessionid", sessionid));
		lists.add(getValue("mobile", mobile));
		lists.add(getValue("zipCode", zipCode));
		lists.add(getValue("receiver", receiver));
		lists.add(getValue("citycode", citycode));
		lists.add(getValue("longitude", longitude));
		lists.add(getValue("latitude", latitude));
		lists.add(getValue("locationAddress", locationAddress));
		lists.add(getValue("address", address));
		lists.add(getValue("isDefault", isDefault));
		// Each of the eight client-info pairs reads a cached value and falls back to an empty
		// string when the key was never stored, so all eight keys are always present in the
		// request.
		lists.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new AddReceiverAddressURIService_V3_API(context, lists);
		try {
			// The post goes out without a time header, unlike the V4 variant. A false result falls
			// through to the null return, so null covers both a rejected post and a thrown
			// exception.
			if (api.doPost())
				return (AddReceiverAddressURIService_V3_Entity) api
						.getHandleResult();
		} catch (Exception e) {
			// Exceptions from the post or from the cast are only printed, so the caller sees a
			// failure solely as null.
			e.printStackTrace();
		}

		return null;
	}
}
