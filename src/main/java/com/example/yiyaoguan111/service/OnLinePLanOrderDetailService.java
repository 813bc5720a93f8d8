/*
 * Fetches online plan order detail. The param list is passed to addSign before any pair is added,
 * then receives the cached token as sessionId, the order id and the eight cached client values. It
 * is posted through OnLinePlanOrderOrderDetailServiceAPI, and the handled result is returned as
 * OnLinePlanOrderDetailEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OnLinePlanOrderOrderDetailServiceAPI;
import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OnLinePLanOrderDetailService extends BaseService
{
	/**
	 * Holds the same Context given to the base constructor; the method below reads the inherited
	 * context field instead.
	 */
	private Context mContext;
	
	public OnLinePLanOrderDetailService(Context context)
	{
		super(context);
		mContext = context;
	}
	
	public OnLinePlanOrderDetailEntity onlinePlanOrderDetail(String orderId)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// addSign receives the list while it is still empty, so it sees none of the pairs added
		// below.
		addSign(params);
		// The session comes from the cache entry under StringUtil.TOKEN, not from the caller, so
		// only orderId is caller-supplied.
		params.add(getValue("sessionId", CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("orderId", orderId));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new OnLinePlanOrderOrderDetailServiceAPI(context, params);
		try 
		{
			// This post sends no time header.
			if (api.doPost())
			{
				// A result of another type throws ClassCastException inside the try, leading to
				// the null return.
				return (OnLinePlanOrderDetailEntity) api.getHandleResult();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Null covers both a false doPost and any exception.
		return null;
	}
}
