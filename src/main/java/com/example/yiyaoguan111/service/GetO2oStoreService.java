/*
 * Fetches O2O store data for a position and an optional store id through GetO2oStoreAPI, and
 * returns a GetO2oStoreEntity or null. The coordinate strings pass through unchanged and the store
 * id is filtered. The eight shared client fields are then appended before a plain doPost.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetO2oStoreAPI;
import com.example.yiyaoguan111.entity.GetO2oStoreEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetO2oStoreService extends BaseService {

	public GetO2oStoreService(Context context) {
		super(context);
	}
	
	/* 获取O2O门店数据，storeId为空或"-1"时不传
		 */
		public GetO2oStoreEntity getO2oStoreEntity(String latitude, String longitude,String storedId){
			List<NameValuePair> parames =new ArrayList<NameValuePair>();
			parames.add(getValue("latitude", latitude));
			parames.add(getValue("longitude", longitude));
			// Any other value is sent as it is: "0" or "12" is added as storeId. For "-1", the key
			// is left out entirely rather than sent with an empty value.
			if (!TextUtils.isEmpty(storedId) && !"-1".equals(storedId)) {
				parames.add(getValue("storeId", storedId));
			}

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
			
			BaseAPI baseAPI = new GetO2oStoreAPI(context, parames);
			try {
				if (baseAPI.doPost()) {
					// A false doPost, any exception, or a failed cast makes the method return
					// null.
					return (GetO2oStoreEntity) baseAPI.getHandleResult();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}
}
