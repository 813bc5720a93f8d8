/*
 * Adds a receiver address through the V4 endpoint. The address arguments and the cached client
 * description go into one parameter list, which AddReceiverAddress_V4API posts together with a
 * time header. The method returns the parsed AddReceiverAddress_V4Entity on success and null on a
 * failed post or on any exception.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddReceiverAddress_V4API;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddReceiverAddress_V4Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddReceiverAddress_V4Service extends BaseService {

	public AddReceiverAddress_V4Service(Context context) {
		super(context);
	}
	
	/**
	 * Compared with the V3 service, this takes cityName and areaId in place of a zip code and
	 * sends the session as "sessionId". The citycode, coordinates, locationAddress, address and
	 * isDefault keys are sent just as V3 sends them.
	 */
	public AddReceiverAddress_V4Entity getAddReceiverAdd(String sessionid, String mobile, String cityName,
			String areaId,String receiver, String citycode, String longitude,
			String latitude, String locationAddress, String address,
			String isDefault) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		
		lists.add(getValue("sessionId", sessionid));
		lists.add(getValue("mobile", mobile));
		lists.add(getValue("cityName", cityName));
		lists.add(getValue("areaId", areaId));
		lists.add(getValue("receiver", receiver));
		lists.add(getValue("citycode", citycode));
		lists.add(getValue("longitude", longitude));
		lists.add(getValue("latitude", latitude));
		lists.add(getValue("locationAddress", locationAddress));
		lists.add(getValue("address", address));
		lists.add(getValue("isDefault", isDefault));
		// The client-info values come from CacheUtils with an empty-string default, so a missing
		// cached entry still yields the key with an empty value.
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

		BaseAPI api = new AddReceiverAddress_V4API(context, lists);
		try {
			// Here getTimeHead() from BaseService is passed into the post, which the V3 service
			// does not do. Only a true result leads to the cast of getHandleResult().
			if (api.doPost(getTimeHead()))
				return (AddReceiverAddress_V4Entity) api
						.getHandleResult();
		} catch (Exception e) {
			// The exception is printed and swallowed, so execution reaches the null return below.
			e.printStackTrace();
		}

		return null;
	}
}
