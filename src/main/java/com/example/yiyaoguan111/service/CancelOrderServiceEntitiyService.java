/*
 * Cancels an order. sessionId, the cancel type and reason, and the order id are sent with a fixed
 * type of "1" and the eight cached client fields. The request is a GET carrying the sign and
 * timestamp headers from getTimeHead. The reply is returned as CancelOrderEntitiy, or null when
 * the request fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CancelOrderServiceEntityAPI;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CancelOrderServiceEntitiyService extends BaseService {

	public CancelOrderServiceEntitiyService(Context context) {
		super(context);

	}

	public CancelOrderEntitiy RequestCancelOrCancelOrderServiceEntitiy(
			String sessionId, String cancelType,
			String cancleReason, String orderid) {

		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("sessionId", sessionId));
		// type is always "1" here; the caller's choice goes in cancelType instead.
		pairs.add(getValue("type", "1"));
		pairs.add(getValue("cancelType", cancelType));
		// The parameter names cancleReason and orderid are sent exactly as spelled.
		pairs.add(getValue("cancleReason", cancleReason));
		pairs.add(getValue("orderid", orderid));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new CancelOrderServiceEntityAPI(context, pairs);
		CancelOrderEntitiy entity = null;
		try {
			// A false result or a caught exception leaves entity null for the caller.
			if (api.doGet(getTimeHead())) {
				entity = (CancelOrderEntitiy) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;

	}
}
