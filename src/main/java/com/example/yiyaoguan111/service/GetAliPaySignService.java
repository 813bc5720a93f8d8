/*
 * Posts an order's title, price and number, followed by eight client fields read from CacheUtils,
 * through GetAliPaySignAPI. It returns the parsed GetAliPayEntity, or null when the post reports
 * failure or anything throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetAliPaySignAPI;
import com.example.yiyaoguan111.entity.GetAliPayEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 支付宝签名
 */
public class GetAliPaySignService extends BaseService {

	public GetAliPaySignService(Context context) {
		super(context);
	}

	public GetAliPayEntity getAliPayEntity(String goodsTitle, String orderPrice, String orderSn) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("goodsTitle", goodsTitle));
		params.add(getValue("orderPrice", orderPrice));
		params.add(getValue("orderSn", orderSn));
		// Each client field comes from the cache with an empty default, so a value that was never
		// cached is still sent, as an empty field.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		// The API object owns the request: doPost sends it, and on success getHandleResult holds
		// the parsed entity, cast here to the expected type.
		BaseAPI api = new GetAliPaySignAPI(context, params);
		try {
			if (api.doPost()) {
				return (GetAliPayEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// Exceptions, including a failed cast, are printed and swallowed, so callers get the
			// same null as for a failed post and must check for it.
			e.printStackTrace();
		}
		return null;
	}
}
