/*
 * Sends a session id and a product id through GetIfMemberFavoriteProductAPI and returns the
 * handled result as a GetIfMemberFavoriteProductEntity, or null on failure. The one method builds
 * the parameter list, posts it and casts the result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetIfMemberFavoriteProductAPI;
import com.example.yiyaoguan111.entity.GetIfMemberFavoriteProductEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取是否收藏该商品
 */
public class GetIfMemberFavoriteProductService  extends BaseService {

	public GetIfMemberFavoriteProductService(Context context) {
		super(context);
	}
	
	public GetIfMemberFavoriteProductEntity getGetIfMemberFavoriteProduct(String sessionId,String proId) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// sessionId and proId are sent as given and lead the list; no addSign entry precedes them.
		nvps.add(getValue("sessionId", sessionId));
		nvps.add(getValue("proId", proId));
		// The eight cached device and channel fields follow, each read from CacheUtils through the
		// inherited context with "" as the fallback.
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetIfMemberFavoriteProductAPI(context, nvps);
		try {
			// A false doPost, any exception or a failed cast all end at return null, so callers
			// must check for null.
			if (api.doPost()) {
				return (GetIfMemberFavoriteProductEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
