/*
 * Claims coupons for the current user. couponTypeIds and a type from the caller are sent with
 * platFormType "app", the user id taken from the cached token, and the eight cached client fields.
 * The reply is parsed into CommonEntity.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CollectGoodsCouponServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CollectGoodsCouponService extends BaseService {

	/**
	 * Holds the same Context that is passed to the base constructor; it is used only to read the
	 * token.
	 */
	private Context mContext;
	
	public CollectGoodsCouponService(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * 领取优惠券
	 */
	public CommonEntity collectCoupon(String couponTypeIds, String type){
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("couponTypeIds",couponTypeIds));
		// The parameter name here is platFormType with a capital F, unlike platformType in the
		// cart services.
		pairs.add(getValue("platFormType","app"));
		pairs.add(getValue("type",type));
		// userId is read from the token stored under StringUtil.TOKEN; when no token is cached,
		// the field is still sent with an empty value.
		pairs.add(getValue("userId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new CollectGoodsCouponServiceAPI(context, pairs);
		CommonEntity result = null;
		try {
            // This call uses GET with a fresh signed header. result stays null when the call fails
            // or throws.
            if (api.doGet(getTimeHead())) {
				result = (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
