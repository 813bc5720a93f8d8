/*
 * Asks the server to confirm one order, given a session id and an order id, and returns the parsed
 * ConfirmOrderServiceEntity or null. The two identifiers come first in the list, followed by eight
 * device and channel values read from CacheUtils with an empty default.
 * ConfirmOrderServiceEntityAPI then posts the list.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ConfirmOrderServiceEntityAPI;
import com.example.yiyaoguan111.entity.ConfirmOrderServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName ConfirmOrderServiceEntityService
 * 客户端确认订单接口
 * 
 */
public class ConfirmOrderServiceEntityService extends BaseService{

	public ConfirmOrderServiceEntityService(Context context) {
		super(context);
	}

	public ConfirmOrderServiceEntity RequestConfirmOrderServiceEntity(
			String sessionId, String orderid) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId",sessionId));
        // Key spelling matters on the wire: this request mixes camel-case sessionId with
        // all-lower-case orderid.
        params.add(getValue("orderid",orderid));
        
        params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
     
		BaseAPI api = new ConfirmOrderServiceEntityAPI(context, params);
		try {
			// getHandleResult is read and cast only after doPost reports true, so the cast assumes
			// the API parsed a ConfirmOrderServiceEntity.
			if (api.doPost()) {
				return (ConfirmOrderServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null covers a false doPost and any exception, including a ClassCastException from the
		// cast above, so callers must test for it before use.
		return null;
		
	}

	

}
