/*
 * Removes a brand from the member's favorites and returns the reply parsed as
 * CancelMemberFavoriteBrandEntity. It sends sessionId and brandId plus the eight client fields
 * cached through CacheUtils, each defaulting to an empty string when absent. The POST is unsigned,
 * and callers get null when it fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CancelMemberFavoriteBrandAPI;
import com.example.yiyaoguan111.entity.CancelMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CancelMemberFavoriteBrandService extends BaseService{

	public CancelMemberFavoriteBrandService(Context context) {
		super(context);
	}
	public CancelMemberFavoriteBrandEntity getCancelMemberFavoriteBrand(String sessionId,String brandId){
		
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("sessionId", sessionId));
		// brandId names the favorite to cancel, and sessionId names the member.
		pairs.add(getValue("brandId", brandId));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new CancelMemberFavoriteBrandAPI(context, pairs);
		CancelMemberFavoriteBrandEntity entity = null;
		try {
			// Plain doPost with no header map, so no sign or timestamp is sent.
			if (api.doPost()) {
				entity = (CancelMemberFavoriteBrandEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
}
