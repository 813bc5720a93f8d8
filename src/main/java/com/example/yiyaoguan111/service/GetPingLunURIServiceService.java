/*
 * Sends a POST request carrying a flag, a product id and eight device and channel fields read
 * through CacheUtils, and returns the parsed entity. The parameter list is built in full first and
 * then handed to the API object. The result is read from that object only after doPost reports
 * success, and any failure yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPingLunURIServiceAPI;
import com.example.yiyaoguan111.entity.GetPingLunURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPingLunURIServiceService extends BaseService {
	public GetPingLunURIServiceService(Context context) {
		super(context);

	}

	/**
	 * Returns null when doPost returns false or throws, so callers must check for null before
	 * using the entity.
	 */
	public GetPingLunURIServiceEntity getGetPingLunURIService(String flag,
			String productid) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("flag", flag));
		nameValuePairs.add(getValue("productid", productid));
		// 客户端信息
		nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context,
				StringUtil.PHONE_TYPE, "")));
		nameValuePairs.add(getValue("net_type", CacheUtils.getString(context,
				StringUtil.NET_TYPE, "")));
		nameValuePairs.add(getValue("system_type", CacheUtils.getString(context,
				StringUtil.SYSTEM_TYPE, "")));
		nameValuePairs.add(getValue("client_type", CacheUtils.getString(context,
				StringUtil.CLIENT_TYPE, "")));
		nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context,
				StringUtil.CHANNEL_SN, "")));
		nameValuePairs.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		nameValuePairs.add(getValue("resolution", CacheUtils.getString(context,
				StringUtil.RESOLUTION, "")));
		nameValuePairs.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetPingLunURIServiceAPI(context, nameValuePairs);

		try {
			// The cast sits inside the try, so a result of another type is caught as well and also
			// ends in null.
			if (api.doPost())
				return (GetPingLunURIServiceEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
