/*
 * Fetches the coupons of one couponType for a session. addSign is applied to the list first, then
 * the session, the type and the cached device values are appended, and GetCouponServiceAPI posts
 * them. A successful post returns the handled result as a GetCouponServiceEntity; otherwise the
 * caller receives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCouponServiceAPI;
import com.example.yiyaoguan111.entity.GetCouponServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCouponServiceService extends BaseService{

	public GetCouponServiceService(Context context) {
		super(context);
	}

	/**
	 * 获得优惠劵、积分优惠劵等
	 */
	public GetCouponServiceEntity getGetCouponService(String sessionId, String couponType) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The list is empty when addSign runs, so it is applied before sessionId and couponType
		// are present.
		addSign(params);
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("couponType", couponType));
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetCouponServiceAPI(context, params);
		try {
			if (api.doPost()) {
				return (GetCouponServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// Network or parsing failures are only printed here; the caller must treat null as the
			// error signal.
			e.printStackTrace();
		}
		return null;
	}
}
