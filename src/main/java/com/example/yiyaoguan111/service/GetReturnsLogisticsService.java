/*
 * Requests the logistics record of a return. getDaiPinglunURIService sends the session id and,
 * under the key retuId, the value of its page parameter, together with eight cached device and
 * channel values, through a GetReturnsLogisticsApi. On a successful doPost it logs the result's
 * status code and returns the result as a GetReturnsLogisticsEntity; otherwise it returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetReturnsLogisticsApi;
import com.example.yiyaoguan111.entity.GetReturnsLogisticsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 退货物流
 *
 */
public class GetReturnsLogisticsService extends BaseService {

	public GetReturnsLogisticsService(Context context) {
		super(context);
	}
	/**
	 * 新获取物流详情服务器
	 * 
	 * @param sessionid
	 *            当前用户id
	 * @param page
	 *            退货Id
	 */
	public GetReturnsLogisticsEntity getDaiPinglunURIService( String sessionid , String page ) {

		// The value of the page argument is what the server receives as retuId.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionid));
		params.add(getValue("retuId", page));
		
		
		// Missing cache entries fall back to the empty-string default, so all eight keys are added
		// to the list on every call.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetReturnsLogisticsApi(context,
				params);
		try {
			if (baseAPI.doPost()) {
			// getHandleResult is read twice. If it yields null, getStatusCode throws a
			// NullPointerException, the catch below prints it, and the method returns null instead
			// of a result.
			LOG.i("Service_数据",((GetReturnsLogisticsEntity) baseAPI.getHandleResult()).getStatusCode());
				return (GetReturnsLogisticsEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
}
