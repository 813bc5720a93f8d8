/*
 * Fetches one page of home page activities as a GetHomePageActivityEntity, or null on failure. The
 * caller's paging values and the cached device fields go into one parameter list, which
 * GetHomePageActivityAPI posts before its handled result is cast.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHomePageActivityAPI;
import com.example.yiyaoguan111.entity.GetHomePageActivityEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 首页活动
 */
public class GetHomePageActivityService  extends BaseService {

	public GetHomePageActivityService(Context context) {
		super(context);
	}
	
	public GetHomePageActivityEntity getGetHomePageActivity(String pageNo, String pageSize) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// pageNo and pageSize are sent as given, with no check in this method, and no addSign
		// entry precedes them.
		nvps.add(getValue("pageNo", pageNo));
		nvps.add(getValue("pageSize", pageSize));
		// The eight cached device and channel fields follow, each read from CacheUtils with "" as
		// the fallback.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHomePageActivityAPI(context, nvps);
		try {
			// Returns null when doPost is false or anything throws, so callers must be ready for a
			// missing page.
			if (api.doPost()) {
				return (GetHomePageActivityEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
