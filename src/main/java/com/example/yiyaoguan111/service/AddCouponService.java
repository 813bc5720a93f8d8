/*
 * Posts the session id and a coupon code, along with the cached device and channel fields, through
 * AddCouponAPI. It returns the parsed AddCouponEntity, or null when the post reports failure or
 * throws. No time header or signature is added.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddCouponAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddCouponEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddCouponService extends BaseService {

	public AddCouponService(Context context) {
		super(context);
	}
	
	public AddCouponEntity getAddCoupon(String sessionid,String code) {
		AddCouponEntity data = null;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("sessionId", sessionid));
		values.add(getValue("code", code));
		
		// These eight cached values are sent as "" when missing, the same as in the sibling
		// services.
		values.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		values.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		values.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		values.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		values.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		values.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		values.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		values.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new AddCouponAPI(context, values);
		try {
			// Any exception from the request or the parsing is printed and ends in a null result.
			if (api.doPost()) {
				data = (AddCouponEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
