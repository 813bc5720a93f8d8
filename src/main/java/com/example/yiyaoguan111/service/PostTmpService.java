/*
 * Posts a single "tmp" value to the server through PostTmpAPI, together with eight device and
 * channel fields read from CacheUtils. The boolean from doPost is ignored, and no handle result is
 * read.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PostTmpAPI;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PostTmpService extends BaseService {

	public PostTmpService(Context context) {
		super(context);
	}

	/**
	 * Nothing is returned, so callers learn neither success nor failure. Any exception from the
	 * post is printed and swallowed.
	 */
	public void submitinfo(String tmp) {
		List<NameValuePair> param = new ArrayList<NameValuePair>();
		// The list is built the same way as in the other services here: the request field first,
		// then the device fields.
		param.add(getValue("tmp", tmp));
		
		param.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		param.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		param.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		param.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		param.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		param.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		param.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		param.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
	    BaseAPI api = new PostTmpAPI(context, param);
	    try {
	    	api.doPost();
	    } catch (Exception e) {
	      e.printStackTrace();
	    }
	}
}
