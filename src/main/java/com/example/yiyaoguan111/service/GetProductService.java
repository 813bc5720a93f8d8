/*
 * Fetches one product's details by posting the goods id, store id, isO2O flag, a fixed "app"
 * platform type, the cached session token and eight client fields. It is the one service here that
 * passes getTimeHead() into doPost. The parsed entity is returned only when that call returns
 * true, and null otherwise.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetProductAPI;
import com.example.yiyaoguan111.entity.GetProductEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetProductService extends BaseService {

	public GetProductService(Context context) {
		super(context);

	}

	/**
	 * Parameter names differ from the sent names: pid goes out as goodsId and storeid as storeId.
	 * isO2O is the first pair added.
	 */
	public GetProductEntity getProduct(String pid, String storeid, String isO2O) {

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("isO2O", isO2O));
		nameValuePairs.add(getValue("goodsId", pid));
		nameValuePairs.add(getValue("platFormType", "app"));
		nameValuePairs.add(getValue("storeId", storeid));
		// sessionId is read from the cache under StringUtil.TOKEN at call time, with "" as the
		// fallback. It is not taken from a parameter.
		nameValuePairs.add(getValue("sessionId", CacheUtils
				.getString(context, StringUtil.TOKEN, "")));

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

		BaseAPI api = new GetProductAPI(context, nameValuePairs);

		try {
			// getTimeHead() is evaluated on each call, after the list is complete and just before
			// the request is sent.
			if (api.doPost(getTimeHead()))
				return (GetProductEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
