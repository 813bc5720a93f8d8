/*
 * Fetches home page data as a GetHomePageInfoEntity, or null on failure, with no caller input.
 * getGetHomePageInfo sends only the cached device and channel fields through GetHomePageInfoAPI
 * and casts the handled result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHomePageInfoAPI;
import com.example.yiyaoguan111.entity.GetHomePageInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHomePageInfoService  extends BaseService {

	public GetHomePageInfoService(Context context) {
		super(context);
	}
	
	public GetHomePageInfoEntity getGetHomePageInfo() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// All eight values come from CacheUtils through the context inherited from BaseService,
		// with "" as the fallback; no addSign entry is added.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHomePageInfoAPI(context, nvps);
		try {
			// A false doPost, an exception during the post, or a failed cast each lead to the null
			// at the end, which callers cannot tell apart.
			if (api.doPost()) {
				return (GetHomePageInfoEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
