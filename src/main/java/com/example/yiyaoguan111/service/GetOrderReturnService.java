/*
 * Queries a page of order-return records filtered by status, return order number and a date range,
 * and returns a GetOrderReturnEntity or null. All seven caller values go out unchanged, followed
 * by the eight shared client fields, and the post uses doPost(getTimeHead()).
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetOrderReturnAPI;
import com.example.yiyaoguan111.entity.GetOrderReturnEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetOrderReturnService extends BaseService {

	public GetOrderReturnService(Context context) {
		super(context);
	}
	
	public GetOrderReturnEntity getGetOrderReturnEntity(String sessionId,
			String pageNo,
			String pageSize,
			String returnStatus,
			String returnOrderNo,
			String fromDate,
			String toDate){
		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		// The seven arguments are passed through without checks, and every key is always added. An
		// empty filter therefore still sends its key rather than leaving it out.
		parames.add(getValue("sessionId", sessionId));
		parames.add(getValue("pageNo", pageNo));
		parames.add(getValue("pageSize", pageSize));
		parames.add(getValue("returnStatus", returnStatus));
		parames.add(getValue("returnOrderNo", returnOrderNo));
		parames.add(getValue("fromDate", fromDate));
		parames.add(getValue("toDate", toDate));
		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		// With phone_type above, these calls append the eight shared client fields from
		// CacheUtils.
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		BaseAPI baseAPI = new GetOrderReturnAPI(context, parames);
		try {
			// A false doPost, any exception, or a failed cast returns null, so callers must check
			// for null.
			if (baseAPI.doPost(getTimeHead())) {
				return (GetOrderReturnEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
