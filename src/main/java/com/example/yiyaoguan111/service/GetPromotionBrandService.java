/*
 * Posts only the eight cached client fields to GetPromotionBrandAPI, with no request-specific
 * values, and returns the parsed brand entity. A false doPost, a thrown exception or a failed cast
 * all lead to a null return, which callers must check.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPromotionBrandAPI;
import com.example.yiyaoguan111.entity.GetPromotionBrandEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPromotionBrandService extends BaseService {
	public GetPromotionBrandService(Context context) {
		super(context);

	}

	/**
	 * The list holds exactly eight pairs, in the fixed order below, and each is read with "" as
	 * the fallback.
	 */
	public GetPromotionBrandEntity getGetPromotionBrand() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 客户端信息
		nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context,
				StringUtil.PHONE_TYPE, "")));
		nameValuePairs.add(getValue("net_type", CacheUtils.getString(context,
				StringUtil.NET_TYPE, "")));
		nameValuePairs.add(getValue("system_type", CacheUtils.getString(context,
				StringUtil.SYSTEM_TYPE, "")));
		nameValuePairs.add(getValue("client_type", CacheUtils.getString(context,
				StringUtil.CLIENT_TYPE, "")));
		nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context,
				StringUtil.CHANNEL_SN, "")));
		nameValuePairs.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		nameValuePairs.add(getValue("resolution", CacheUtils.getString(context,
				StringUtil.RESOLUTION, "")));
		nameValuePairs.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetPromotionBrandAPI(context, nameValuePairs);

		try {
			// getHandleResult is read only after doPost returns true. Any exception is printed and
			// swallowed rather than passed on to the caller.
			if (api.doPost())
				return (GetPromotionBrandEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
