/*
 * Sends a message id with the cached session token through UpdateMessageStatusListServiceAPI and
 * returns the parsed CommonEntity. Unlike the other services shown, it first hands the empty list
 * to addSign. It then adds the session, the id and the client fields from the cache. A false post
 * or any exception yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpdateMessageStatusListServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateMessageStatusService extends BaseService {

	public UpdateMessageStatusService(Context context) {
		super(context);
	}
	public CommonEntity updateMessageStatus(String mid){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// addSign runs on the still-empty list, so any pairs it adds come before sessionId and the
		// rest. Moving this call later would change the list order.
		addSign(params);
		// The session comes only from the cached token; callers supply just the message id, which
		// is sent under the key id.
		params.add(getValue("sessionId",CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("id",mid));
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new UpdateMessageStatusListServiceAPI(context, params);
		try {
			// A wrong result type throws inside the try and is caught, so it also returns null.
			if(api.doPost()){
				return (CommonEntity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
