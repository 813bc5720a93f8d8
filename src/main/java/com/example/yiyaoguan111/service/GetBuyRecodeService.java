/*
 * Posts a paged purchase-record query through GetBuyRecodeAPI and returns the entity it parses.
 * Only the paging values come from the caller; the session id and the device and channel fields
 * are read from CacheUtils each time the method runs.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetBuyRecodeAPI;
import com.example.yiyaoguan111.entity.BuyRecodeEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 购买记录
 */
public class GetBuyRecodeService extends BaseService {

	public GetBuyRecodeService(Context context) {
		super(context);
	}

	public BuyRecodeEntity RequestGetBuyRecode(String pageNo, String pageSize) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The session id is read from the cache under StringUtil.TOKEN rather than passed in as
		// the sibling services do.
		params.add(getValue("sessionId", CacheUtils.getString(context, StringUtil.TOKEN, "")));
		params.add(getValue("pageNo", pageNo));
		params.add(getValue("pageSize", pageSize));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetBuyRecodeAPI(context, params);
		try {
			if (api.doPost()) {
				// The cast is inside the try, so a result of another type is caught as well. Null
				// therefore means the post reported failure, threw, or returned the wrong type.
				return (BuyRecodeEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
