/*
 * Logs a user in by mobile number and password. getLogin sends both with newVersion set to "true",
 * the eight cached client fields and a device id from ActivityUtil. It then posts through LoginAPI
 * with the getTimeHead header, and the result is cast to LoginEntity. No cached token is read
 * here, unlike the session-based services.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.LoginAPI;
import com.example.yiyaoguan111.entity.LoginEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class LoginService extends BaseService {

	public LoginService(Context context) {
		super(context);
	}

	public LoginEntity getLogin(String mobile, String password) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("mobile", mobile));
		params.add(getValue("password", password));
		// newVersion is fixed at "true" for every login and is sent alongside, not instead of, the
		// cached client_version value.
		params.add(getValue("newVersion", "true"));
		params.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		// uuid is the only field taken from ActivityUtil.getDeviceId rather than CacheUtils, and
		// it is appended last, after the client fields.
		params.add(getValue("uuid", ActivityUtil.getDeviceId()));

		BaseAPI api = new LoginAPI(context, params);
		try {
			// Posts with getTimeHead(), so the password goes in the body, not the URL. Returns null
			// on a false result or any exception, so callers get null on every failure path.
			if (api.doPost(getTimeHead())) {
				return (LoginEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
