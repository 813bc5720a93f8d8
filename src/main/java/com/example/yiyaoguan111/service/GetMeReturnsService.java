/*
 * Loads one page of the member's return records by posting session and paging values plus cached
 * client fields through GetMeReturnsAPI. The handled result is cast to GetMeReturnsEntity and
 * returned. Null is returned if the post reports failure or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMeReturnsAPI;
import com.example.yiyaoguan111.entity.GetMeReturnsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 
 *  获取我的退货列表
 */
public class GetMeReturnsService extends BaseService {
	
	
	public GetMeReturnsService(Context context) {
		super(context);
	}

	/**
	 * sessionId goes first, then pageNo and pageSize, all as given; none is checked for null or
	 * format.
	 */
	public GetMeReturnsEntity getgetMeReturns(String sessionId, String pageNo, String pageSize){
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("sessionId", sessionId));
		valuePairs.add(getValue("pageNo", pageNo));
		valuePairs.add(getValue("pageSize", pageSize));
		
		// Client fields are appended after the member values and read from CacheUtils with "" as
		// the fallback argument.
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context,  StringUtil.NET_TYPE, "")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context,  StringUtil.CLIENT_TYPE, "")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context,  StringUtil.CHANNEL_SN, "")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context,  StringUtil.CHANNEL_NAME, "")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context,  StringUtil.RESOLUTION, "")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context,  StringUtil.CLIENT_VERSION, "")));
		
		 BaseAPI api = new GetMeReturnsAPI(context,valuePairs);
		  try {
		   // A false result from doPost leads straight to the null return below.
		   if (api.doPost()) {
			   GetMeReturnsEntity entity = (GetMeReturnsEntity) api 
		     .getHandleResult();
			   
		    return entity;
		   }
		  } catch (Exception e) {
		   // The exception is printed and swallowed, so callers see only null.
		   e.printStackTrace();
		  }
		  return null;
	}
}
