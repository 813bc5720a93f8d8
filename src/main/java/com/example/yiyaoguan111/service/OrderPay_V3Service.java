/*
 * Sends a payment request for an order through OrderPay_V3API and returns the reply as an
 * OrderPay_V3Entity. Its only method builds a name-value list from the session, order and
 * payment-plugin ids plus eight cached device and channel fields. It posts the list and casts the
 * handle result on success.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderPay_V3API;
import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 订单支付（V3）
*/

public class OrderPay_V3Service extends BaseService {

	public OrderPay_V3Service(Context context) {
		super(context);
	}

	/**
	 * Unlike OrderPayServiceService, this request sends no paymentmethodId, and the parameter
	 * orderid is posted under the key "orderId". Returns null when doPost returns false or when
	 * any exception is thrown and printed.
	 */
	public OrderPay_V3Entity getAddReturnLogistics(String sessionId,String orderid,String paymentPluginId) {
		OrderPay_V3Entity entity = null;
	    List<NameValuePair> params = new ArrayList<NameValuePair>();

	 	params.add(getValue("sessionId", sessionId));
	 	params.add(getValue("orderId", orderid));
	 	params.add(getValue("paymentPluginId", paymentPluginId));
		
		// The device and channel fields are appended after the request fields, in the same order
		// as in the other services in this package.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
	    BaseAPI api = new OrderPay_V3API(context, params);
	    try {
	    	if (api.doPost()) {
		        entity = (OrderPay_V3Entity) api.getHandleResult();
	    	}
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	    
		return entity;
	}
}
