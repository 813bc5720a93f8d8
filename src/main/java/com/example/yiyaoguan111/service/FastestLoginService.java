/*
 * Performs a mobile login with a code and returns a RegisterMobileEntity, or null. The request
 * list holds the mobile number and code, a fixed newVersion flag, a store id read from
 * BaseApplication, the cached device values and finally a device id. It is sent with the doGet
 * overload that takes getTimeHead().
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.FastestLoginAPI;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class FastestLoginService extends BaseService {

	public FastestLoginService(Context context) {
		super(context);
	}

	/**
	 * mobile and code are sent as given. rcode is not added to the request list.
	 */
	public RegisterMobileEntity getFastestLogin(String mobile,String code,String rcode) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("mobile", mobile));
		params.add(getValue("code", code));
		// newVersion is always the literal string "true".
		params.add(getValue("newVersion", "true"));
		// The store id is read from BaseApplication on every call, so a value that changes between
		// logins is picked up.
		params.add(getValue("store_id", BaseApplication.getInstance().getRegistSourceStoreId()));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // The device id is fetched on each call and added as uuid, after all the cached values.
        String deviceId = ActivityUtil.getDeviceId();
		params.add(getValue("uuid", deviceId));
		BaseAPI api = new FastestLoginAPI(context, params);
		
		try {
			// This request uses doGet, not doPost. Null is returned when doGet reports false, when
			// it throws, or when the result is not a RegisterMobileEntity.
			if (api.doGet(getTimeHead())) {
				return (RegisterMobileEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
