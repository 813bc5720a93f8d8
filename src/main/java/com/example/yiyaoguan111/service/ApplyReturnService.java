/*
 * Builds the form parameters for a return request on an order and sends them as a signed POST
 * through ApplyReturnAPI, returning the parsed ApplyReturnEntity. The caller's values go first,
 * then eight device and channel fields read from CacheUtils, each defaulting to an empty string.
 * getTimeHead from BaseService supplies the sign and timestamp headers, and the API object both
 * performs the request and holds the parsed result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.ApplyReturnAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.ApplyReturnEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ApplyReturnService extends BaseService{

	public ApplyReturnService(Context context) {
		super(context);

	}
	public ApplyReturnEntity getApplyReturn(String sessionId,String orderId,String goodsId,String count,String planNo,String isWholeOrderReturn){
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(getValue("sessionId", sessionId)); 
		pairs.add(getValue("orderId", orderId)); 
		pairs.add(getValue("planNo", planNo));
		pairs.add(getValue("isWholeOrderReturn", isWholeOrderReturn)); 
		// goodsId and count are sent only when isWholeOrderReturn is not "1", and a null flag also
		// counts as not "1" because equals is called on the literal; e.g. "1" sends the whole
		// order without those two fields, while "0" adds them.
		if(!"1".equals(isWholeOrderReturn)){
			pairs.add(getValue("goodsId", goodsId)); 
			pairs.add(getValue("count", count));
		}
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new ApplyReturnAPI(context, pairs);
		// Stays null when doPost returns false or any exception is thrown, so callers must check
		// for null.
		ApplyReturnEntity entity = null;
		try {
			if (api.doPost(getTimeHead())) {
				entity = (ApplyReturnEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
}
