/*
 * Asks for the prices of a reserved order by posting the session id, goods id, quantity, source
 * and receiver id with eight client fields through GetReserveOrderPricesService_API. All five
 * caller values are sent as strings exactly as given. The parsed entity is returned only when
 * doPost returns true, and otherwise the method returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetReserveOrderPricesService_API;
import com.example.yiyaoguan111.entity.GetReserveOrderPricesServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetReserveOrderPricesService_Service extends BaseService {
	public GetReserveOrderPricesService_Service(Context context) {
		super(context);

	}

	/**
	 * Argument order matches pair order. The five values go out as sessionId, goodid, num, source,
	 * receiverId, followed by the client fields.
	 */
	public GetReserveOrderPricesServiceEntity getGetReserveOrderPricesServiceEntity(
			String sessionId, String goodid, String num, String source,
			String receiverId) {

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("sessionId", sessionId));
		nameValuePairs.add(getValue("goodid", goodid));
		// num is passed as a string with no parsing or bounds check here, so its format is up to
		// the caller.
		nameValuePairs.add(getValue("num", num));
		nameValuePairs.add(getValue("source", source));
		nameValuePairs.add(getValue("receiverId", receiverId));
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
		BaseAPI api = new GetReserveOrderPricesService_API(context,
				nameValuePairs);

		try {
			// getHandleResult is read only after a true doPost. A failed cast is inside the try
			// and also ends in null.
			if (api.doPost())
				return (GetReserveOrderPricesServiceEntity) api
						.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
