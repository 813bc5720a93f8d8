/*
 * Loads the details of one store order. getHealthData runs the inherited addSign on an empty list,
 * then adds the orderId, the cached login token as sessionId and eight cached client fields. It
 * posts them through StoreInOrderDetailServiceAPI. It returns the parsed StoreInOrderDetailEntity,
 * or null when doPost fails or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.StoreInOrderDetailServiceAPI;
import com.example.yiyaoguan111.entity.StoreInOrderDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class StoreInOrderDetailService extends  BaseService{
	
	/**
	 * Used only to read the cached TOKEN for sessionId.
	 */
	private Context mContext ;
	public StoreInOrderDetailService(Context context) {
		super(context);
		mContext = context ;
	}
	
	/**
	 * 获取门店订单详情
	 */
	public StoreInOrderDetailEntity getHealthData(String orderId) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		// addSign is called first, before orderId is added, so it works on an empty list.
		addSign(valuePairs);
		valuePairs.add(getValue("orderId" , orderId));
		// No login check is made here; if no token is cached, an empty sessionId is sent.
		valuePairs.add(getValue("sessionId" , CacheUtils.getString(mContext, StringUtil.TOKEN,"")));
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		BaseAPI api = new StoreInOrderDetailServiceAPI(context,valuePairs);
		try {
			if (api.doPost()) {
				return (StoreInOrderDetailEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
