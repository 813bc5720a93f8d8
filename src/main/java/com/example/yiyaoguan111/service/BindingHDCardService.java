/*
 * Binds a card number to the signed-in session and returns the reply parsed as
 * RegisterMobileEntity. sessionId and cardNo lead the parameters, followed by the eight cached
 * client fields, whose missing values become empty strings. The call is an unsigned POST.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.BindingHDCardAPI;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class BindingHDCardService extends BaseService {

	public BindingHDCardService(Context context) {
		super(context);

	}
	public RegisterMobileEntity  getBindingHDCard(String sessionId,String cardNo){
		
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("sessionId", sessionId));
		pairs.add(getValue("cardNo", cardNo));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new BindingHDCardAPI(context, pairs);
		// Stays null unless doPost returns true; exceptions are printed and swallowed.
		RegisterMobileEntity entity = null;
		try {
			// No header map is passed, so this request carries no sign or timestamp.
			if (api.doPost()) {
				entity = (RegisterMobileEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
}
