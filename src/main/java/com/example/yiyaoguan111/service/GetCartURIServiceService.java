/*
 * Fetches the shopping cart list for a store. The session id, store id and a location are posted
 * with the cached device and channel fields through GetCartURIServiceAPI, and the parsed
 * ShoppingCarNewEntity comes back, or null on any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCartURIServiceAPI;
import com.example.yiyaoguan111.entity.ShoppingCarNewEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 购物车列表
 */
public class GetCartURIServiceService extends BaseService {

	public GetCartURIServiceService(Context context) {
		super(context);
	}

	public ShoppingCarNewEntity RequestGetCartURIServiceInfo(String sessionid, String shopId, String jd, String wd) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionid));
		params.add(getValue("storeId", shopId));
		// jd is sent as longitude and wd as latitude, so swapping the two arguments silently swaps
		// the coordinates in the request.
		params.add(getValue("longitude", jd));
		params.add(getValue("latitude", wd));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetCartURIServiceAPI(context, params);
		try {
			// The cast happens inside the try, so a false from doPost, a thrown exception and a
			// result of another type all end in the same null return.
			if (api.doPost()) {
				return (ShoppingCarNewEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
