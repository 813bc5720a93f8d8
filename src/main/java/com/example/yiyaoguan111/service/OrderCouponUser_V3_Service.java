/*
 * Applies a coupon card to an order. A list holding the store id is passed to addSign, then the
 * receiver, session, coupon card number and eight cached client values are appended. The list is
 * posted through OrderCouponUser_V3_API, and the handled result is returned as
 * OrderCouponUser_V3_Entity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderCouponUser_V3_API;
import com.example.yiyaoguan111.entity.OrderCouponUser_V3_Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderCouponUser_V3_Service extends BaseService
{
	public OrderCouponUser_V3_Service(Context context)
	{
		super(context);
	}

	/**
	 * All four arguments are sent as given. The result is null when doPost returns false or
	 * anything throws, including a ClassCastException from a result of another type.
	 */
	public OrderCouponUser_V3_Entity getOrderCouponUser_V3_Entity(String sessionId, String couponCardNo, String receiverId, String storeId)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// storeId is the only pair in the list when addSign receives it; the pairs added
		// afterwards follow whatever the list then holds.
		params.add(getValue("storeId", storeId));
		addSign(params);
		// receiverId, sessionId and couponCardNo are appended in this order after the signing
		// call.
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("couponCardNo", couponCardNo));

		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new OrderCouponUser_V3_API(context, params);

		try
		{
			// This post sends no time header, and the handled result is read only on a true
			// return.
			if (api.doPost())
			{
				// A mismatched result type throws ClassCastException, which the catch absorbs.
				return (OrderCouponUser_V3_Entity) api.getHandleResult();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Null covers both a false doPost and any exception.
		return null;
	}
}
