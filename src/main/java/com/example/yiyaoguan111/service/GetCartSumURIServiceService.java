/*
 * Asks the server for the cart count by posting the given session id and the cached device and
 * channel fields through GetCartSumURIServiceAPI, and returns the parsed entity, or null on any
 * failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCartSumURIServiceAPI;
import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 购物车数量
 */
public class GetCartSumURIServiceService extends BaseService {

	public GetCartSumURIServiceService(Context context) {
		super(context);
	}

	/**
	 * sessionid is sent as given; nothing here checks it for null or empty.
	 */
	public GetCartSumURIServiceEntity RequestGetCartSumURIService(String sessionid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionid));
		// These eight fields are read fresh from CacheUtils on every call, with an empty string as
		// the default passed in, and go in the same order as in the sibling services.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetCartSumURIServiceAPI(context, params);
		try {
			// A false from doPost or any exception, including a failed cast, leads to the null
			// return below.
			if (api.doPost()) {
				return (GetCartSumURIServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
