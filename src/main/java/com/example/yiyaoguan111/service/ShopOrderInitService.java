/*
 * Sends a store-order initialisation request and returns the parsed result. getHealthData puts the
 * plan, store and pay-type arguments, a session value and eight client fields read from CacheUtils
 * into a list of name-value pairs. It hands the list to ShopOrderInitServiceAPI and posts it. The
 * parsed entity comes back only when doPost reports success; a false result or any exception gives
 * null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ShopOrderInitServiceAPI;
import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ShopOrderInitService extends  BaseService{
	
	/**
	 * Kept from the constructor so the cached login token can be read when no measureId is passed.
	 */
	private Context mContext ;
	public ShopOrderInitService(Context context) {
		super(context);
		mContext = context ;
	}
	
	/**
	 * 初始化门店订单，measureId 为空时使用缓存的登录凭证
	 */
	public ShopOrderInitEntity getHealthData(String plan_id ,String storeId, String payType ,String measureId) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("storeId" , storeId));
		valuePairs.add(getValue("plan_id" , plan_id));
		valuePairs.add(getValue("shoptype", payType));
		// An explicit measureId wins. With null or "" (TextUtils.isEmpty treats both as empty) the
		// cached TOKEN is sent, or "" if none is cached; for example, measureId "" with no token
		// cached sends sessionId "".
		valuePairs.add(getValue("sessionId", TextUtils.isEmpty(measureId) ? CacheUtils.getString(mContext, StringUtil.TOKEN,"") : measureId));
		// Each cached client field defaults to "" when it is absent, so the key is still sent.
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		
		BaseAPI api = new ShopOrderInitServiceAPI(context,valuePairs);
		try {
			if (api.doPost()) {
				// A ClassCastException from this cast is caught below, so an unexpected result
				// type also comes back as null.
				return (ShopOrderInitEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
