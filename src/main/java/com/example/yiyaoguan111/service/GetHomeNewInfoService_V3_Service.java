/*
 * Fetches the data behind GetHomeNewInfoService_V3Entity, taking no caller input and returning
 * null on failure. Its one method, getBatch_del_V2, sends the eight cached device and channel
 * fields through GetHomeNewInfoService_V3Api and casts the handled result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHomeNewInfoService_V3Api;
import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHomeNewInfoService_V3_Service extends BaseService {

	public GetHomeNewInfoService_V3_Service(Context context) {
		super(context);
	}
	
	public GetHomeNewInfoService_V3Entity getBatch_del_V2() {
		// No addSign entry is added; the parameter list is only the cached fields, each read via
		// CacheUtils with "" as the fallback.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHomeNewInfoService_V3Api(context, nvps);
		try {
			// The cast runs only when doPost returns true; a false result or any exception,
			// ClassCastException included, ends at return null.
			if (api.doPost()) {
				return (GetHomeNewInfoService_V3Entity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
