/*
 * Posts a session id, receiver id, type, goods id and quantity with the cached device values
 * through ExchangeOrderSaveAPI. It returns the parsed ExchangeOrderSaveEntity, or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ExchangeOrderSaveAPI;
import com.example.yiyaoguan111.entity.ExchangeOrderSaveEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ExchangeOrderSaveService extends BaseService {

	public ExchangeOrderSaveService(Context context) {
		super(context);
	}

	/**
	 * The arguments run session, receiver, type, goods, quantity, and all five are strings. A
	 * swapped pair compiles but sends the values under the wrong keys. quantity is sent without
	 * parsing or a range check.
	 */
	public ExchangeOrderSaveEntity getExchangeOrderSaveEntity(String sessionId, String receiverId, String type, String goodsid, String quantity) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("type", type));
		params.add(getValue("goodsid", goodsid));
		params.add(getValue("quantity", quantity));
		// Each device value is read from CacheUtils at call time. It defaults to an empty string
		// when nothing is cached under its key.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new ExchangeOrderSaveAPI(context, params);
		try {
			// The result is cast only after doPost returns true. A false result, any exception, or
			// a failed cast leads to null.
			if (api.doPost()) {
				return (ExchangeOrderSaveEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
