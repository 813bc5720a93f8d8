/*
 * Cancels an order. It posts a fixed type, the order id, a session taken from the cached token,
 * the return reason and the eight cached client values. These go to O2oOrderCancelApi at the
 * caller-given url with a time header, and the handled result is returned as CommonEntity, or null
 * on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.O2oOrderCancelApi;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class O2oCancelOrderService extends BaseService {

	public O2oCancelOrderService(Context context) {
		super(context);
	}

	/**
	 * The url is handed to the API constructor and is not sent as a request parameter, while
	 * orderId and returnReason go into the list as given.
	 */
	public CommonEntity ordercancelService(String orderSn,String url,String orderId, String returnReason) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The type pair is always the literal "1" in this method.
		params.add(getValue("type", "1"));
		params.add(getValue("orderId", orderId));
		// The session is read from the cache entry under StringUtil.TOKEN with "" as the third
		// argument, not taken from the caller.
		params.add(getValue("sessionId", CacheUtils.getString(context,StringUtil.TOKEN, "")));
		params.add(getValue("returnReason", returnReason));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new O2oOrderCancelApi(context,params,url);
		try {
			// This post carries getTimeHead(), and the result is read only on a true return.
			if (api.doPost(getTimeHead())) {
				// A result of another type throws ClassCastException, which is caught below and
				// ends in null.
				return (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null means either doPost returned false or something threw.
		return null;
		
	}

}
