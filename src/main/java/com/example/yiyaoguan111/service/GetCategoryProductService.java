/*
 * Fetches a page of products in a category. The six caller values and the cached device and
 * channel fields are posted through GetCategoryProductAPI, and the parsed GetCategoryProductEntity
 * is returned, or null when the request fails.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCategoryProductAPI;
import com.example.yiyaoguan111.entity.GetCategoryProductEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 分类商品列表
 */
public class GetCategoryProductService extends BaseService {

	public GetCategoryProductService(Context context) {
		super(context);
	}

	public GetCategoryProductEntity RequestGetCategoryProductInfo(String cId, String pType, String pageNo, String pageSize, String storeId, String isO2O) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// cId goes out under the key categoryId; the other caller values keep their own names.
		// Each value, isO2O included, is passed as the string it was given.
		params.add(getValue("categoryId", cId));
		params.add(getValue("pType", pType));
		params.add(getValue("pageNo", pageNo));
		params.add(getValue("pageSize", pageSize));
		params.add(getValue("storeId", storeId));
		params.add(getValue("isO2O", isO2O));
		// The device and channel fields are looked up in CacheUtils on every call, so a value
		// stored there takes effect on the next request.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetCategoryProductAPI(context, params);
		try {
			// A failed post, an exception, or a result of the wrong type (its cast is also guarded
			// by the try) all fall through to the null return.
			if (api.doPost()) {
				return (GetCategoryProductEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
