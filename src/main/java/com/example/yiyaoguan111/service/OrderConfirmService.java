/*
 * Fetches order confirmation data. The caller's sessionId and orderId plus the eight cached client
 * values are posted through OrderConfirmAPI. The handled result is returned as OrderConfirmEntity,
 * or null when the post fails or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderConfirmAPI;
import com.example.yiyaoguan111.entity.OrderConfirmEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/*
 * 确认订单service
 */
public class OrderConfirmService extends BaseService
{

	public OrderConfirmService(Context context) 
	{
		super(context);
	}
	/** 得到确认订单 */
	public OrderConfirmEntity getOrderConfirm(String sessionId, String orderId)
	{
		// The session and order id come from the caller and are added before the shared client
		// fields read from CacheUtils.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("orderId", orderId));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new OrderConfirmAPI(context, params);
		try 
		{
			// This post sends no time header, and the result is read only on a true return.
			if (api.doPost())
			{
				// A result of another type throws ClassCastException, which is caught below.
				return (OrderConfirmEntity) api.getHandleResult();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// Null means either doPost returned false or something threw, and the two are not
		// distinguished.
		return null;
	}
}
