/*
 * Loads one page of the brands a member has saved, posting session and paging values with eight
 * cached client fields through GetMemberFavoriteBrandPageAPI. The handled result is cast to
 * GetMemberFavoriteBrandPageEntity; any failed post or exception gives null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMemberFavoriteBrandPageAPI;
import com.example.yiyaoguan111.entity.GetMemberFavoriteBrandPageEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 
 *  获取 会员收藏的品牌列表
 */
public class GetMemberFavoriteBrandPageService extends BaseService {
	
	
	public GetMemberFavoriteBrandPageService(Context context) {
		super(context);
	}

	/**
	 * The three arguments are sent unchanged under sessionId, pageNo and pageSize; no signing step
	 * runs for this request, unlike the favorite product service.
	 */
	public GetMemberFavoriteBrandPageEntity getGetMemberFavoriteBrandPage(String sessionId, String pageNo, String pageSize){
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("sessionId", sessionId));
		valuePairs.add(getValue("pageNo", pageNo));
		valuePairs.add(getValue("pageSize", pageSize));
		
		// Each client field comes from CacheUtils with "" as the fallback argument, keeping the
		// same key order as the other services.
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context,  StringUtil.NET_TYPE, "")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context,  StringUtil.CLIENT_TYPE, "")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context,  StringUtil.CHANNEL_SN, "")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context,  StringUtil.CHANNEL_NAME, "")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context,  StringUtil.RESOLUTION, "")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context,  StringUtil.CLIENT_VERSION, "")));
		
		 BaseAPI api = new GetMemberFavoriteBrandPageAPI(context,valuePairs);
		  try {
		   // Only a true doPost reaches the cast; false falls through to null.
		   if (api.doPost()) {
			   GetMemberFavoriteBrandPageEntity entity = (GetMemberFavoriteBrandPageEntity) api 
		     .getHandleResult();
			   
		    return entity;
		   }
		  } catch (Exception e) {
		   // Both network errors and a wrong result type end here and become a null return.
		   e.printStackTrace();
		  }
		  return null;
	}
}
