/*
 * Posts a session id, a type, a coupon id and a platform value through GetPayPointsCouponAPI and
 * returns the parsed GetPayPointsCouponEntity, or null. The four caller values come first, then
 * the eight shared client fields, and the request is sent with the no-argument doPost.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPayPointsCouponAPI;
import com.example.yiyaoguan111.entity.GetPayPointsCouponEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPayPointsCouponService extends BaseService {

	public GetPayPointsCouponService(Context context) {
		super(context);
	}
	
	/**
	 * 优惠券兑换查询接口
	 */
	public GetPayPointsCouponEntity getPayPointsCouponEntity(String sessionId,
			String type,
			String couponId,
			String platform){
		// All four arguments are sent without checks under keys with the same names, so each key
		// is always present even when its value is null or empty.
		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		parames.add(getValue("sessionId", sessionId));
		parames.add(getValue("type", type));
		parames.add(getValue("couponId", couponId));
		parames.add(getValue("platform", platform));

		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		// With phone_type above, these calls append the eight shared client fields from
		// CacheUtils.
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		
		BaseAPI baseAPI = new GetPayPointsCouponAPI(context, parames);
		try {
			if (baseAPI.doPost()) {
				// A false doPost, any exception, or a failed cast returns null.
				return (GetPayPointsCouponEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
