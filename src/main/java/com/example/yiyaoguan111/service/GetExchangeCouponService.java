/*
 * Redeems a coupon for a session. The exchange rule and coupon id, together with the cached device
 * and channel values, form the parameter list that GetExchangeCouponAPI posts. The handled result
 * is returned as a GetExchangeCouponEntity on success, and null when the post reports failure or
 * any exception is thrown.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetExchangeCouponAPI;
import com.example.yiyaoguan111.entity.GetExchangeCouponEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetExchangeCouponService extends BaseService{

	public GetExchangeCouponService(Context context) {
		super(context);
	}

	/**
	 * 兑换优惠劵
	 */
	public GetExchangeCouponEntity getExchangeCouponEntity(String sessionId, String exchangeRule, String couponId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		// The exchangeRule argument is sent under the key type, not under its own name.
		params.add(getValue("type", exchangeRule));
		params.add(getValue("couponId", couponId));
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetExchangeCouponAPI(context, params);
		try {
			if (api.doPost()) {
				return (GetExchangeCouponEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// The printed stack trace is the only record of a failure; callers see null either
			// way.
			e.printStackTrace();
		}
		return null;
	}
}
