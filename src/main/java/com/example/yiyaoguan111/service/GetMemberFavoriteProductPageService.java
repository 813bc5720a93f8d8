/*
 * Loads one page of the products a member has saved, scoped to the store of the application's
 * current address. It reads storeId, adds session, paging, a fixed platformType and storeId, calls
 * addSign, then appends eight cached client fields before posting through
 * GetMemberFavoriteProductPageAPI. The handled result is cast to
 * GetMemberFavoriteProductPageEntity, and failure inside the try returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMemberFavoriteProductPageAPI;
import com.example.yiyaoguan111.entity.GetMemberFavoriteProductPageEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 
 *  获取 会员收藏的商品列表
 */
public class GetMemberFavoriteProductPageService extends BaseService {
	
	
	public GetMemberFavoriteProductPageService(Context context) {
		super(context);
	}

	public GetMemberFavoriteProductPageEntity getGetMemberFavoriteProductPage(String sessionId, String pageNo, String pageSize){
		
		// This lookup sits outside the try block, so an exception here, such as getAddress
		// returning null, propagates to the caller instead of becoming a null return.
		String storeId = BaseApplication.getInstance().getAddress().getStoreId();
		
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("sessionId", sessionId));
		valuePairs.add(getValue("pageNo", pageNo));
		valuePairs.add(getValue("pageSize", pageSize));
		// platformType is always sent as "app", whatever the caller passes.
		valuePairs.add(getValue("platformType", "app"));
		valuePairs.add(getValue("storeId", storeId));
		
		// addSign sees only the five member and store entries; the client fields appended
		// afterwards are not in the list when it runs.
		addSign(valuePairs);
		
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context,  StringUtil.NET_TYPE, "")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context,  StringUtil.CLIENT_TYPE, "")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context,  StringUtil.CHANNEL_SN, "")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context,  StringUtil.CHANNEL_NAME, "")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context,  StringUtil.RESOLUTION, "")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context,  StringUtil.CLIENT_VERSION, "")));
		
		 BaseAPI api = new GetMemberFavoriteProductPageAPI(context,valuePairs);
		  try {
		   if (api.doPost()) {
			   GetMemberFavoriteProductPageEntity entity = (GetMemberFavoriteProductPageEntity) api 
		     .getHandleResult();
			   
		    return entity;
		   }
		  } catch (Exception e) {
		   // Exceptions from the post or the cast are printed and swallowed, so callers get null.
		   e.printStackTrace();
		  }
		  return null;
	}
}
