/*
 * Builds the form parameters for a prescription order initialization request, posts them through
 * RxOrderInitApi, and returns the parsed RxOrderInitEntity. It returns null when the post reports
 * failure or when anything along the way throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.RxOrderInitApi;
import com.example.yiyaoguan111.entity.RxOrderInitEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 处方初始化接口服务
 */
public class RxOrderInitService extends BaseService {
	public RxOrderInitService(Context ctx) {
		super(ctx);
	}

	/**
	 * sn is sent as sessionId and userIds as receiverId, both unchanged. paymentMethodId is fixed
	 * at "4" and deliveryId is always sent empty.
	 */
	public RxOrderInitEntity getRxOrder(String sn, String userIds) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sn)); 
		params.add(getValue("paymentMethodId", "4")); //支付方式
		params.add(getValue("receiverId", userIds));
		params.add(getValue("deliveryId", "")); //配送方式
		// addSign runs while the list holds only the four order fields. The eight device and
		// channel fields read from CacheUtils are appended after it.
		addSign(params);
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new RxOrderInitApi(context,params);
		try {
			if(api.doPost()){
				return (RxOrderInitEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			// Exceptions from the post and from casting the handled result both land here, so the
			// caller gets null for either one.
			e.printStackTrace();
		}
		return null;
	}
}
