/*
 * Sends a session id and a brand id through GetIfMemberFavoriteBrandAPI and returns the handled
 * result as a GetIfMemberFavoriteBrandEntity, or null on failure. The one method builds the
 * parameter list, posts it and casts the result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetIfMemberFavoriteBrandAPI;
import com.example.yiyaoguan111.entity.GetIfMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 判断收藏的品牌
 */
public class GetIfMemberFavoriteBrandService  extends BaseService {

	public GetIfMemberFavoriteBrandService(Context context) {
		super(context);
	}
	
	public GetIfMemberFavoriteBrandEntity getGetIfMemberFavoriteBrand(String sessionId, String brandId) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// sessionId and brandId lead the list; unlike the order detail and news requests, no
		// addSign entry precedes them.
		nvps.add(getValue("sessionId", sessionId));
		nvps.add(getValue("brandId", brandId));
		// The eight cached device and channel fields follow, each read from CacheUtils with ""
		// passed as the fallback.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetIfMemberFavoriteBrandAPI(context, nvps);
		try {
			// A null return can mean a false doPost, an exception, or a result that failed the
			// cast, so it does not tell callers which one occurred.
			if (api.doPost()) {
				return (GetIfMemberFavoriteBrandEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
