/*
 * Sends a batch of step history for a session to the server and returns the parsed reply.
 * submitData puts the token, the history string and eight client fields from the cache into one
 * parameter list. It hands that list to a SubmitHistoryStepAPI, posts it, and casts the handled
 * result to SubmitStepEntity. Every failure path, whether the post reports false or something
 * throws, ends in null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SubmitHistoryStepAPI;
import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitHistoryStepService extends BaseService {

	public SubmitHistoryStepService(Context context) {
		super(context);
	}
	/**
	 * The token goes out under the key sId, not sessionId. historyData is passed on as one string,
	 * with no parsing or null check here.
	 */
	public SubmitStepEntity submitData(String token,String historyData){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sId",token));
		params.add(getValue("historyData",historyData ));
		// The eight client fields are read from the cache on every call, each with an empty string
		// as the fallback argument, so a changed value is picked up by the next request.
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new SubmitHistoryStepAPI(context, params);
		try {
			// Only a true doPost leads to the cast. A rejected post and a thrown exception both
			// end in null, so callers cannot tell them apart.
			if(api.doPost()){
				return (SubmitStepEntity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
