/*
 * Requests product category data and posts it through GetProductCategoryAPI. The request carries a
 * fixed platForm value of "app", the effect of a call to addSign, and eight client fields. It
 * returns the parsed entity after a successful doPost, or null otherwise.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetProductCategoryAPI;
import com.example.yiyaoguan111.entity.GetProductCategoryEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetProductCategoryService extends BaseService {
	public GetProductCategoryService(Context context) {
		super(context);

	}

	/**
	 * Takes no arguments, so successive requests differ only in what the cached client fields hold
	 * at call time.
	 */
	public GetProductCategoryEntity getGetProductCategoryEntity() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("platForm", "app"));
		// addSign runs while the list holds only the platForm pair, and the client fields are
		// appended after it. Moving this call changes what the list contains when it runs.
		addSign(nameValuePairs);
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
		BaseAPI api = new GetProductCategoryAPI(context, nameValuePairs);

		try {
			// The cast is inside the try, so a result of another type is caught and returns null.
			if (api.doPost())
				return (GetProductCategoryEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
