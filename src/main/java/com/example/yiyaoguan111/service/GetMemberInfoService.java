/*
 * Fetches member information for a session through GetMemberInfoAPI, using a GET request rather
 * than a POST. The session value and eight cached client fields are collected, passed to the API,
 * and the handled result is cast to GetMemberInfoEntity. A false result or any exception ends in
 * null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMemberInfoAPI;
import com.example.yiyaoguan111.entity.GetMemberInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMemberInfoService extends BaseService {

	public GetMemberInfoService(Context context) {
		super(context);
	}

	/**
	 * sessionId is the only caller-supplied value and is sent unchanged.
	 */
	public GetMemberInfoEntity getMemberInfoEntity(String sessionId) {

		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("sessionId", sessionId));

		// Client fields follow the session entry, each read from CacheUtils with "" as the
		// fallback argument.
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context,  StringUtil.NET_TYPE, "")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context,  StringUtil.CLIENT_TYPE, "")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context,  StringUtil.CHANNEL_SN, "")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context,  StringUtil.CHANNEL_NAME, "")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context,  StringUtil.RESOLUTION, "")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context,  StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new GetMemberInfoAPI(context, valuePairs);

		try {
			// doGet receives the value from the inherited getTimeHead, so that value is worked out
			// again on every call; only a true result reaches the cast.
			if (api.doGet(getTimeHead())) {
				GetMemberInfoEntity entity = (GetMemberInfoEntity) api
						.getHandleResult();

				return entity;
			}
		} catch (Exception e) {
			// Failures from doGet or the cast are printed and then reported to the caller as null.
			e.printStackTrace();
		}
		return null;
	}
}
