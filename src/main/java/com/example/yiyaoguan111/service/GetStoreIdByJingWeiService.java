/*
 * Requests a GetStoreidByJingWeiEntity for a longitude, a latitude and a session id.
 * getAddMemberFavoriteBrand sends those three values with eight cached device and channel values
 * through GetStoreIdByJingWeiAPI. Unlike a plain doPost() call, it posts with the value returned
 * by getTimeHead(). The handled result is returned as the entity, or null on a false return or an
 * exception.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetStoreIdByJingWeiAPI;
import com.example.yiyaoguan111.entity.GetStoreidByJingWeiEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * GetStoreIdByJingWeiService
 * 获取StoreId
 * 
 *
 */

public class GetStoreIdByJingWeiService extends BaseService {
	
	public GetStoreIdByJingWeiService(Context context) {
		super(context);
	}

	/**
	 * 获取StoreId
	 * 
	 * @param longitude 经度
	 * @param latitude 纬度
	 * @param sessionId 用户sessionId
	 * 
	 */
	public GetStoreidByJingWeiEntity getAddMemberFavoriteBrand( String longitude,String latitude,String sessionId ) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// Coordinates are sent as strings exactly as given, so their formatting and precision are
		// the caller's choice; longitude is added before latitude.
		params.add(getValue("longitude", longitude));
		params.add(getValue("latitude", latitude));
		params.add(getValue("sessionId", sessionId));
		
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil. CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetStoreIdByJingWeiAPI(context,
				params);
		try {
			// This uses the doPost overload that takes getTimeHead(), so this request carries that
			// extra argument while the plain doPost() calls do not.
			if (baseAPI.doPost(getTimeHead())) {

				return (GetStoreidByJingWeiEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
