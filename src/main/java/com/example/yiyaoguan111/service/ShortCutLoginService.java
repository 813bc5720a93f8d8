/*
 * Performs a login request with a mobile number and a code. getApplyReturn sends both values,
 * together with eight client fields from CacheUtils, by POST through ShortCutLoginApi. It returns
 * the parsed ShortCutLoginEntity, or null when doPost returns false or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ShortCutLoginApi;
import com.example.yiyaoguan111.entity.ShortCutLoginEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ShortCutLoginService extends BaseService {

	public ShortCutLoginService(Context context) {
		super(context);
	}

	public ShortCutLoginEntity getApplyReturn(String mobile, String code) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		// The mobile and code are passed on as given; no empty or null test is made here.
		valuePairs.add(getValue("mobile", mobile));
		valuePairs.add(getValue("code", code));
		// Client fields are read from the cache on every call rather than held in the service, and
		// any that are missing are sent as "".
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));

		BaseAPI api = new ShortCutLoginApi(context, valuePairs);
		try {
			// Callers must treat null as failure, because the exception below is only printed and
			// never rethrown.
			if (api.doPost()) {
				return (ShortCutLoginEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
