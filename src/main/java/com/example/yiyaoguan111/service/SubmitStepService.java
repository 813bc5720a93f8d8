/*
 * Reports one activity record of calories, distance and steps, and returns the parsed
 * SubmitStepEntity. getSubmitStep combines its four arguments with a record id and a session token
 * read from the cache, plus eight cached client fields. It then posts them through SubmitStepAPI.
 * A false post or any exception yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SubmitStepAPI;
import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitStepService extends BaseService {

	public SubmitStepService(Context context) {
		super(context);
	}
	/**
	 * The four values arrive as strings and are sent unchanged, so formatting and units are left
	 * to the caller.
	 */
	public SubmitStepEntity getSubmitStep(String kcal,String miles,String steps,String sub_type){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("kcal",kcal));
		params.add(getValue("miles",miles));
		// recordId and sId come from the cache, not from the arguments, each with an empty-string
		// fallback argument. recordId is read by a literal key, while the token uses a StringUtil
		// constant.
		params.add(getValue("recordId",CacheUtils.getString(context, "USER_RECORD_ID", "")));
		params.add(getValue("sId",CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("steps",steps ));
		params.add(getValue("subType",sub_type));
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new SubmitStepAPI(context, params);
		try {
			// A wrong result type makes the cast throw inside the try, so that case also returns
			// null.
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
