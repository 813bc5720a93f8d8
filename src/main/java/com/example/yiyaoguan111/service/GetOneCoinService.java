/*
 * Sends a session id and the eight shared client fields through GetOneCoinAPI and returns the
 * parsed GetOneCoinEntity, or null if the post fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetOneCoinAPI;
import com.example.yiyaoguan111.entity.GetOneCoinEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetOneCoinService extends BaseService {

	public GetOneCoinService(Context context) {
		super(context);
	}
	
	public GetOneCoinEntity getOneCoinEntity(String sessionId){
		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		// This request carries the session under the key sId, not sessionId as the sibling
		// services do, so the key name here must stay as it is.
		parames.add(getValue("sId", sessionId));

		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		// With phone_type above, these calls append the eight shared client fields, each with an
		// empty-string default.
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetOneCoinAPI(context, parames);
		try {
			if (baseAPI.doPost()) {
				// A result of another type throws ClassCastException inside the try, which is
				// caught and turns into null.
				return (GetOneCoinEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
