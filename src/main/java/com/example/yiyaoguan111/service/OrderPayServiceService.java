/*
 * Submits a payment request for an order and returns the server's reply as an
 * OrderPayServiceEntity. The session, order, payment-method and payment-plugin ids come first in
 * the parameter list, followed by eight device and channel fields read from CacheUtils.
 * OrderPayServiceAPI posts the list, and the handle result is cast and returned only when doPost
 * returns true.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderPayServiceAPI;
import com.example.yiyaoguan111.entity.OrderPayServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 订单支付
*/

public class OrderPayServiceService extends BaseService {

	public OrderPayServiceService(Context context) {
		super(context);
	}

	/**
	 * A null result means either that doPost returned false or that an exception was thrown and
	 * printed, so callers cannot tell the two apart from the return value alone.
	 */
	public OrderPayServiceEntity getOrderPayService(String sessionId,String orderId,String paymentmethodId,String paymentPluginId) {
		OrderPayServiceEntity entity = null;
	    List<NameValuePair> params = new ArrayList<NameValuePair>();

	 	params.add(getValue("sessionId", sessionId));
	 	params.add(getValue("orderId", orderId));
	 	params.add(getValue("paymentmethodId", paymentmethodId));
	 	// paymentPluginId is the one field this request adds over the freight request, which sends
	 	// the other three ids under the same keys.
	 	params.add(getValue("paymentPluginId", paymentPluginId));
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
	    BaseAPI api = new OrderPayServiceAPI(context, params);
	    try {
	    	if (api.doPost()) {
		        entity = (OrderPayServiceEntity) api.getHandleResult();
	    	}
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    
		return entity;
	}
}
