/*
 * Posts a version, a type and a session id with the cached device values through ExamineStartAPI.
 * It returns the parsed ExamineStartEntity, or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ExamineStartAPI;
import com.example.yiyaoguan111.entity.ExamineStartEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ExamineStartService extends BaseService {

	public ExamineStartService(Context context) {
		super(context);
	}

	/**
	 * The three arguments are sent exactly as given, with no check for null or empty strings.
	 */
	public ExamineStartEntity getCancelMemberFavoriteProductService(String version,String type,String sessionId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("version", version));
		params.add(getValue("type", type));
		params.add(getValue("sessionId", sessionId));
		
		// The eight device and channel values follow the three request values. Each defaults to an
		// empty string when nothing is cached under its key.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new ExamineStartAPI(context, params);
		try {
			// The result is cast only after doPost returns true. A failed post returns null after
			// the try block, and an exception from the post or the cast is printed and also ends
			// in null.
			if (api.doPost()) {
				return (ExamineStartEntity)api.getHandleResult();
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
