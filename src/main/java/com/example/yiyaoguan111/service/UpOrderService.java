/*
 * Sends a session id and an order number through UpOrderAPI and returns the server's reply cast to
 * UpOrderEntity. The two arguments lead the parameter list and the eight cached client fields
 * follow. A false post or any exception turns into null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpOrderAPI;
import com.example.yiyaoguan111.entity.UpOrderEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpOrderService extends BaseService {

	public UpOrderService(Context context) {
		super(context);
	}
	/**
	 * ordersn is sent under the same key name, with no trimming or null check here.
	 */
	public UpOrderEntity getUpOrder(String sessionid,String ordersn){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId",sessionid));
		params.add(getValue("ordersn",ordersn));
		// Each client field is read from the cache on every call, so a changed network type or
		// version is picked up by the next request.
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new UpOrderAPI(context, params);
		try {
			// A cast failure inside the try is caught like any other exception, so the caller only
			// ever sees an entity or null.
			if(api.doPost()){
				return (UpOrderEntity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
