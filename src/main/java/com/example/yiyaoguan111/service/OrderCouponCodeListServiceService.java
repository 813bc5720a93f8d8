/*
 * Fetches the coupons available for an order. The caller's session, receiver and payment method
 * ids plus the eight cached client values are posted through OrderCouponCodeListServiceAPI. The
 * handled result is returned as OrderCouponCodeListServiceEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderCouponCodeListServiceAPI;
import com.example.yiyaoguan111.entity.OrderCouponCodeListServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/*
 * 获取可用优惠券列表 service
 */
public class OrderCouponCodeListServiceService extends BaseService
{
	public OrderCouponCodeListServiceService(Context context)
	{
		super(context);
	}
	/**
	 * Takes three caller values that are sent as given under the names sessionId, receiverId and
	 * paymentMethodId. It returns null when the post reports false or any exception is raised,
	 * including a ClassCastException from a result of the wrong type.
	 */
	public OrderCouponCodeListServiceEntity getOrderCouponCodeListService(String sessionId, String receiverId, String paymentMethodId)
	{
		// The three caller values come first, then the shared client fields, each read from
		// CacheUtils with "" as the third argument.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("paymentMethodId", paymentMethodId));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new OrderCouponCodeListServiceAPI(context, params);
	    try 
	    {
			// This post sends no time header.
			if (api.doPost()) 
			{
				return (OrderCouponCodeListServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Reached on a false doPost or any exception.
		return null;
	}
}
