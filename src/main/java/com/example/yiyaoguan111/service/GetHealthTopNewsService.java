/*
 * Requests the health news tied to one health plan and returns it as a GetHealthTopNewsEntity, or
 * null on failure. getHealthTopNews fills a parameter list, hands it to
 * GetHealthTopNewsServiceAPI, posts it and casts the handled result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthTopNewsServiceAPI;
import com.example.yiyaoguan111.entity.GetHealthTopNewsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 新闻健康
 */
public class GetHealthTopNewsService  extends BaseService {

	public GetHealthTopNewsService(Context context) {
		super(context);
	}
	
	public GetHealthTopNewsEntity getHealthTopNews(String healthPlanId) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// addSign runs on the still empty list, so whatever it adds comes before healthPlanId and
		// the device fields.
		addSign(nvps);
		nvps.add(getValue("healthPlanId", healthPlanId));
		// Eight device and channel fields follow, each read from CacheUtils through the context
		// inherited from BaseService, with "" passed as the fallback.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetHealthTopNewsServiceAPI(context, nvps);
		try {
			// A false doPost or any exception, a failed cast included, falls through to the final
			// return null.
			if (api.doPost()) {
				return (GetHealthTopNewsEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
