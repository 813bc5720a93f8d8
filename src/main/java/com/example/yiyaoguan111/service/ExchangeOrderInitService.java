/*
 * Posts a session id, goods id, quantity and receiver id with the cached device values through
 * ExchangeOrderInitAPI. It returns the parsed ExchangeOrderInitEntity, or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ExchangeOrderInitAPI;
import com.example.yiyaoguan111.entity.ExchangeOrderInitEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ExchangeOrderInitService extends BaseService {

	public ExchangeOrderInitService(Context context) {
		super(context);
	}

	/**
	 * quantity is a string and is sent without parsing, so a value of "0" or "-1" goes out exactly
	 * as given. The argument order here is session, goods, quantity, receiver.
	 */
	public ExchangeOrderInitEntity getExchangeOrderInitEntity(String sessionId, String goodsid, String quantity, String receiverId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("goodsid", goodsid));
		params.add(getValue("quantity", quantity));
		params.add(getValue("receiverId", receiverId));
		// The cached device values are read fresh on each call. Each defaults to an empty string
		// when nothing is stored under its key.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new ExchangeOrderInitAPI(context, params);
		try {
			// The result is cast only after doPost returns true. A false result, a thrown
			// exception, or a failed cast leaves the method returning null.
			if (api.doPost()) {
				return (ExchangeOrderInitEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
