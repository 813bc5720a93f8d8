/*
 * Requests the details of one return on an order. getGetReturnsInfo puts the session, order and
 * return ids into a name-value list, together with eight device and channel values read from
 * CacheUtils. It hands the list to a GetReturnsInfoAPI and, when doPost reports success, casts the
 * API's handled result to GetReturnsInfoEntity. Every other path ends in null, so callers must
 * check for it.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetReturnsInfoAPI;
import com.example.yiyaoguan111.entity.GetReturnsInfoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 退款详情
 * 
 *
 */
public class GetReturnsInfoService extends BaseService {

	public GetReturnsInfoService(Context context) {
		super(context);
	}
	/**
	 * 退款详情服务器
	 * 
	 * @param sessionId
	 *            当前用户id
	 * @param orderId 订单id
	 * @param retuId 退款Id 
	 */
	public GetReturnsInfoEntity getGetReturnsInfo( String sessionId, String orderId ,String retuId) {

		// The three caller ids go in as given, in this order; no null or empty check is made here.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("orderId", orderId));
		params.add(getValue("retuId", retuId));
		
		
		// Each device field reads the cached value under its StringUtil key with an empty string
		// as the default, so a missing entry is still added, just with an empty value.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetReturnsInfoAPI(context,
				params);
		try {
			// A false return from doPost skips the cast and falls through to the null below.
			if (baseAPI.doPost()) {

				return (GetReturnsInfoEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			// Exceptions from the request or the cast are only printed, not rethrown.
			e.printStackTrace();
		}

		return null;
	}
	
}
