/*
 * Asks the server for order information keyed by a single order id and returns it as an
 * OrderInfoURIServiceEntity. The id is sent as "orderid", followed by the same eight device and
 * channel fields read from CacheUtils. OrderInfoURIServiceAPI posts the list and supplies the
 * result that is cast and returned.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderInfoURIServiceAPI;
import com.example.yiyaoguan111.entity.OrderInfoURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderInfoURIServiceService extends BaseService {

	public OrderInfoURIServiceService(Context context) {
		super(context);
	}

	/**
	 * Returns null if doPost returns false or if any exception occurs, a failed cast of the handle
	 * result included. The exception is printed and not rethrown.
	 */
	public OrderInfoURIServiceEntity getOrderInfoURIService(String orderid) {
		OrderInfoURIServiceEntity entity = null;
	    List<NameValuePair> params = new ArrayList<NameValuePair>();

	 	// The key is the lower-case "orderid", unlike the "orderId" key sent by the freight and
	 	// payment services in this package.
	 	params.add(getValue("orderid", orderid));
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new OrderInfoURIServiceAPI(context, params);
		try {
	    	if (api.doPost()) {
	    		entity = (OrderInfoURIServiceEntity) api.getHandleResult();
	    	}
	    } 
		catch (Exception e) {
			e.printStackTrace();
		}
	    
		return entity;
	}
}
