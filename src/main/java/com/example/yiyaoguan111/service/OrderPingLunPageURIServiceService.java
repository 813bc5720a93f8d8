/*
 * Requests data for one order from the server through OrderPingLunPageURIServiceAPI and returns it
 * as an OrderPingLunPageURIServiceEntity. The order id and eight device and channel fields read
 * from CacheUtils form a name-value list that is posted. The handle result is cast only when
 * doPost returns true.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderPingLunPageURIServiceAPI;
import com.example.yiyaoguan111.entity.OrderPingLunPageURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderPingLunPageURIServiceService extends BaseService {

	public OrderPingLunPageURIServiceService(Context context) {
		super(context);
	}

	/**
	 * Null is returned both when doPost returns false and when any exception, a failed cast
	 * included, is caught and printed.
	 */
	public OrderPingLunPageURIServiceEntity getOrderPingLunPageURIService(String order_id) {
		OrderPingLunPageURIServiceEntity entity = null;
	    List<NameValuePair> params = new ArrayList<NameValuePair>();

	 	// The id is sent under the snake-case key "order_id", unlike "orderid" in
	 	// OrderInfoURIServiceService and "orderId" in the payment services.
	 	params.add(getValue("order_id", order_id));
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new OrderPingLunPageURIServiceAPI(context, params);
		try {
	    	if (api.doPost()) {
	    		entity = (OrderPingLunPageURIServiceEntity) api.getHandleResult();
	    	}
	    } 
		catch (Exception e) {
			e.printStackTrace();
		}
	    
		return entity;
	}
}
