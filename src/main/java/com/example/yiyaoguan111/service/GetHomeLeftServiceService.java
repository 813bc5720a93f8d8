/*
 * Fetches the data behind GetHomeLeftServiceEntity with no caller input, returning null on
 * failure. getHomeLeftService sends only the cached device and channel fields through
 * GetHomeLeftServiceAPI and casts the handled result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHomeLeftServiceAPI;
import com.example.yiyaoguan111.entity.GetHomeLeftServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHomeLeftServiceService  extends BaseService {

	public GetHomeLeftServiceService(Context context) {
		super(context);
	}
	
	public GetHomeLeftServiceEntity getHomeLeftService() {
		// No addSign call is made here, so the list holds just the eight cached fields, each read
		// from CacheUtils with "" passed as the fallback.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHomeLeftServiceAPI(context, nvps);
		try {
			// The cast runs only after doPost returns true; any exception, a failed cast included,
			// is printed and swallowed, leaving the final return null.
			if (api.doPost()) {
				return (GetHomeLeftServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
