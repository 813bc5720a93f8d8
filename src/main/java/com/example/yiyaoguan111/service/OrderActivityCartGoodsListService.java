/*
 * Fetches the goods in an activity cart. The caller's sessionId and receiverId plus the eight
 * cached client values are posted through OrderActivityCartGoodsListAPI. The handled result is
 * returned as OrderActivityCartGoodsLisEntity, or null when the post fails or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderActivityCartGoodsListAPI;
import com.example.yiyaoguan111.entity.OrderActivityCartGoodsLisEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/*
 * 获得活动购物车商品列表service
 */
public class OrderActivityCartGoodsListService extends BaseService
{
	public OrderActivityCartGoodsListService(Context context) 
	{
		super(context);
	}

	/** 获得活动购物车商品列表 */
	public OrderActivityCartGoodsLisEntity getOrderActivityCartGoodsList(String sessionId, String receiverId)
	{
		// Both caller values go in first, ahead of the shared client fields, which are each read
		// from CacheUtils with "" as the third argument.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new OrderActivityCartGoodsListAPI(context, params);
		try 
		{
			// This post sends no time header, and the result is read only when it returns true.
			if (api.doPost())
			{
				// A mismatched result type throws ClassCastException, which the catch below turns
				// into null.
				return (OrderActivityCartGoodsLisEntity) api.getHandleResult();
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Reached on a false doPost or any exception; callers must check for null before using the
		// cart.
		return null;
	}
}
