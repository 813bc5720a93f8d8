/*
 * Sends an order id plus the device and client fields cached in CacheUtils to the server as a POST
 * through PushMemberAPI, and returns the parsed CommonEntity. The parameter list is built fresh on
 * each call, so the service keeps no state between calls beyond the context it was constructed
 * with.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PushMemberAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PushMemberOrderService extends BaseService{

	public PushMemberOrderService(Context context) {
		super(context);
	}

	/**
	 * 推送api 启动
	 * 
	 * @return
	 */
	public CommonEntity getPushOrderService(String order_id) {
		// Parameters are sent in insertion order: orderId first, then the eight cached client
		// fields. Each field is read with an empty-string default, so a key that was never cached
		// is still sent.
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("orderId", order_id));
		values.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		values.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		values.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		values.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		values.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		values.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		values.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		values.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new PushMemberAPI(context, values);
		try {
			// Null is returned both when doPost reports false and when the request or the cast
			// throws, because the catch swallows the exception. Callers must check for null before
			// reading the entity.
			if (api.doPost()) {
				return (CommonEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
