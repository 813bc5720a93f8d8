/*
 * Sends a delete request for one order and returns the parsed reply. getDeleteOrder puts the
 * session id, the order id and eight cached device and channel values into a name/value list. It
 * hands the list to a new DeleteOrderAPI and posts it. The caller gets the DeleteOrderEntity, or
 * null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DeleteOrderAPI;
import com.example.yiyaoguan111.entity.DeleteOrderEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DeleteOrderService extends BaseService {

	public DeleteOrderService(Context context) {
		super(context);
	}

	/**
	 * Null comes back in three cases: doPost returns false, the post throws, or the result fails
	 * the cast. A caller therefore cannot tell a refused request from a network or parsing
	 * failure.
	 */
	public DeleteOrderEntity getDeleteOrder(String sessionId, String orderId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("orderId", orderId));
		// Each cached value defaults to an empty string when nothing is stored under its key, so
		// the pair is still added to the list with a blank value.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new DeleteOrderAPI(context, params);
		try {
			if (api.doPost()) {
				return (DeleteOrderEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
