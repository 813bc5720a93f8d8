/*
 * Posts a session id and a coupon id with the cached device values through ExchangeCouponAPI. It
 * returns the ExchangeCouponEntity, or null on any failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ExchangeCouponAPI;
import com.example.yiyaoguan111.entity.ExchangeCouponEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ExchangeCouponService extends BaseService {

	public ExchangeCouponService(Context context) {
		super(context);
	}

	/**
	 * The session id and coupon id are sent unchanged. Null comes back on a false doPost, on a
	 * thrown exception, or on a result of another type.
	 */
	public ExchangeCouponEntity getExchangeCouponEntity(String sessionId, String couponId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("couponId", couponId));
		// Each of the eight cached values is read at call time and falls back to an empty string,
		// so the pair is still added with a blank value.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		// A new ExchangeCouponAPI is built for every call from this call's list.
		BaseAPI api = new ExchangeCouponAPI(context, params);
		try {
			if (api.doPost()) {
				return (ExchangeCouponEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
