/*
 * Submits a mobile registration through RegisterMobileAPI as a GET that carries getTimeHead(). The
 * request holds the mobile number, password, verification code, the store id held by
 * BaseApplication, the cached client fields and a device id. It returns the parsed
 * RegisterMobileEntity, or null on failure. This call depends on the BaseApplication singleton
 * already existing when it runs.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.RegisterMobileAPI;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RegisterMobileService extends BaseService {

	public RegisterMobileService(Context context) {
		super(context);
	}

	/**
	 * 获取注册返回
	 * 
	 * @return
	 */
	public RegisterMobileEntity getRegisterMobileEntity(String mobile,
			String password, String vcode, String rcode) {
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("mobile", mobile));
		values.add(getValue("password", password));
		// newVersion is always the fixed value "true", and the verification code is sent under the
		// name code rather than vcode.
		values.add(getValue("newVersion", "true"));
		values.add(getValue("code", vcode));
		// Read from the application singleton at call time, so the store id sent is whatever the
		// singleton holds when the user submits.
		values.add(getValue("store_id",
				BaseApplication.getInstance().getRegistSourceStoreId()));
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
		// The device id from ActivityUtil is added last, after the shared client fields.
		values.add(getValue("uuid", ActivityUtil.getDeviceId()));
		BaseAPI api = new RegisterMobileAPI(context, values);
		try {
			// Uses doGet with the header value from getTimeHead instead of doPost; a false result
			// and an exception both yield null.
			if (api.doGet(getTimeHead())) {
				return (RegisterMobileEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
