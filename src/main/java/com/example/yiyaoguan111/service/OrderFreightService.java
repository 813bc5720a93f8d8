/*
 * Fetches freight information for an order from the server. getOrderFreight puts the session,
 * order and payment-method ids first, then eight device and channel fields read from CacheUtils,
 * into one list of name-value pairs. OrderFreightAPI posts that list, and on success its handle
 * result is cast to OrderFreightEntity and returned.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderFreightAPI;
import com.example.yiyaoguan111.entity.OrderFreightEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取运费信息
*/

public class OrderFreightService extends BaseService {

	public OrderFreightService(Context context) {
		super(context);
	}

	/**
	 * The result stays null when doPost returns false or when anything throws, a failed cast
	 * included, because the exception is only printed. Callers must treat null as "no freight
	 * data".
	 */
	public OrderFreightEntity getOrderFreight(String sessionId,String orderId,String paymentmethodId) {
		OrderFreightEntity entity = null;
	    List<NameValuePair> params = new ArrayList<NameValuePair>();

	 	params.add(getValue("sessionId", sessionId));
	 	params.add(getValue("orderId", orderId));
	 	params.add(getValue("paymentmethodId", paymentmethodId));
		
		// The device fields are read from the values cached under StringUtil keys at call time, so
		// they reflect whatever was last stored there.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
	    BaseAPI api = new OrderFreightAPI(context, params);
	    try {
	    	if (api.doPost()) {
		        entity = (OrderFreightEntity) api.getHandleResult();
	    	}
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    
		return entity;
	}
}
