/*
 * Fetches search category data by posting only the eight cached device and channel fields through
 * SearchCategoryAPI. It returns the SearchCategoryEntity, or null when the post fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SearchCategoryAPI;
import com.example.yiyaoguan111.entity.SearchCategoryEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SearchCategoryService extends BaseService {
	public SearchCategoryService(Context ctx) {
		super(ctx);
	}

	/**
	 * addSign is not called here and no session id is sent, so the request depends only on cached
	 * client details.
	 */
	public SearchCategoryEntity getSearchCategory() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new SearchCategoryAPI(context, params);
		try {
			if(api.doPost()){
				return (SearchCategoryEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			// Both a failed post and a failed cast end with the null return below.
			e.printStackTrace();
		}
		return null;
	}
}
