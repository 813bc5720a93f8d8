/*
 * Fetches the detail of a goods item being exchanged, for a given price type, product id and
 * quantity within a session. All four values are passed as strings exactly as received, so
 * quantity is not parsed or range-checked here. They and the cached device values go to
 * GetExchangeGoodsDetailAPI, whose handled result is returned on a successful post.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetExchangeGoodsDetailAPI;
import com.example.yiyaoguan111.entity.GetExchangeGoodsDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetExchangeGoodsDetailService extends BaseService{
	public GetExchangeGoodsDetailService(Context context) {
		super(context);
	}

	/**
	 * 获取兑换商品详情
	 */
	public GetExchangeGoodsDetailEntity getExchangeGoodsDetail(String sessionId, String price_type, String pid, String quantity) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("price_type", price_type));
		params.add(getValue("pid", pid));
		// A quantity such as "0" or "-1" is sent unchanged, since nothing here checks it.
		params.add(getValue("quantity", quantity));
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetExchangeGoodsDetailAPI(context, params);
		try {
			if (api.doPost()) {
				// A false doPost, an exception or a result of another type all end in the null
				// return below.
				return (GetExchangeGoodsDetailEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
