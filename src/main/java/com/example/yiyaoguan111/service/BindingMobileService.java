/*
 * Links a mobile number, checked by its verification code, to an account id and returns the reply
 * as RegisterMobileEntity. Besides the caller's values it sends the fixed flags type "1",
 * newVersion "true" and social_channel "1", a store id from the BaseApplication singleton, the
 * eight cached client fields and the device id from ActivityUtil. The request goes out as a signed
 * GET rather than a POST.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.BindingMobileAPI;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class BindingMobileService extends BaseService{

	public BindingMobileService(Context context) {
		super(context);

	}
	public RegisterMobileEntity getBindingMoblie(String mobile,String vcode,String uid){
		
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("mobile", mobile));
		pairs.add(getValue("vcode", vcode));
		pairs.add(getValue("type", "1"));
		pairs.add(getValue("uid", uid));
		pairs.add(getValue("newVersion", "true"));
		// store_id is read from the application instance at call time, so it reflects whatever
		// registration source store is set at that moment.
		pairs.add(getValue("store_id", BaseApplication.getInstance().getRegistSourceStoreId()));
		pairs.add(getValue("social_channel", "1"));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // uuid is added last, after the cached client fields.
        pairs.add(getValue("uuid", ActivityUtil.getDeviceId()));
		BaseAPI api = new BindingMobileAPI(context, pairs);
		RegisterMobileEntity entity = null;
		try {
            // GET with the getTimeHead headers; a false return or an exception leaves entity null.
            if (api.doGet(getTimeHead())) {
				entity = (RegisterMobileEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
