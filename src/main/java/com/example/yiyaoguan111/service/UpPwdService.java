/*
 * Sends an old and a new password, with the session id and the client fields from the cache,
 * through UpPwdAPI and returns the reply as UpPwdEntity. The method builds the list in a fixed
 * order: the three arguments first, then the eight client fields. A false post or any exception
 * yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.UpPwdAPI;
import com.example.yiyaoguan111.entity.UpPwdEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpPwdService extends BaseService {

	public UpPwdService(Context context) {
		super(context);
	}

	/**
	 * No comparison, length check or null check is made here; both password values are passed on
	 * exactly as given.
	 */
	public UpPwdEntity  getUpPwd(String oldpwd,String newpwd,String sessionid){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("oldPwd",oldpwd ));
		params.add(getValue("newPwd", newpwd));
		params.add(getValue("sessionId", sessionid));
		params.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, ""))); 
		params.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, ""))); 
		params.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		// The API object is built once per call from the finished list, so every pair must be
		// added before this line.
		BaseAPI api = new UpPwdAPI(context, params);
		try {
			if(api.doPost()){
				return (UpPwdEntity) api.getHandleResult();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
