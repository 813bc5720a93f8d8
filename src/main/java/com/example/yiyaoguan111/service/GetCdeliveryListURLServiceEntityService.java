/*
 * Requests the delivery options for an order from the server. It builds a parameter list from the
 * session, receiver and payment-way ids plus eight device and channel values read from CacheUtils,
 * hands the list to GetCdeliveryListURLServiceEntityAPI, and returns the parsed result. The caller
 * gets null whenever doPost returns false or anything in the call throws, so a null result does
 * not say which of the two happened.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCdeliveryListURLServiceEntityAPI;
import com.example.yiyaoguan111.entity.CdeliveryListURLServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCdeliveryListURLServiceEntityService extends BaseService {
	public GetCdeliveryListURLServiceEntityService(Context context) {
		super(context);
	}

	/**
	 * 获取配送方式
	 */
	public CdeliveryListURLServiceEntity getCdeliveryListURLServiceEntity(String sessionId, String receiverId, String paymentWayId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("receiverId", receiverId));
		params.add(getValue("paymentWayId", paymentWayId));
		// Each of these eight device fields passes an empty string as the CacheUtils fallback for
		// its key.
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetCdeliveryListURLServiceEntityAPI(context, params);
		try {
			if (api.doPost()) {
				// A handled result of another type makes this cast throw ClassCastException, which
				// the catch below turns into a null return.
				return (CdeliveryListURLServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
