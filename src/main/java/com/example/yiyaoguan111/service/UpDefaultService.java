/*
 * Sends a session id and an address id to the server through UpDefaultAPI and returns the reply
 * cast to UpDefaultEntity. The two arguments lead the parameter list and the eight cached client
 * fields follow. A false post or any exception yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpDefaultAPI;
import com.example.yiyaoguan111.entity.UpDefaultEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpDefaultService extends BaseService {

	public UpDefaultService(Context context) {
		super(context);
	}
	/**
	 * address_id goes out under the key areaId and sessionid under sessionId. Neither is checked,
	 * so null or empty values are passed on unchanged.
	 */
	public UpDefaultEntity getUpDefault(String sessionid,String address_id){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId",sessionid));
		params.add(getValue("areaId",address_id));
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new UpDefaultAPI(context, params);
		try {
			// Only a true doPost reaches the cast. If the handled result has another type, the
			// ClassCastException is caught below and also yields null.
			if(api.doPost()){
				return (UpDefaultEntity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
