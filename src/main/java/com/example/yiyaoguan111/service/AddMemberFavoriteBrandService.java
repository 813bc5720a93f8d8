/*
 * Posts the session id and a brand id, together with the cached device and channel fields, through
 * AddMemberFavoriteBrandAPI. It returns the parsed AddMemberFavoriteBrandEntity, or null when the
 * post reports failure or throws. No time header or signature is added.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.AddMemberFavoriteBrandAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.entity.AddMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddMemberFavoriteBrandService extends BaseService {

	public AddMemberFavoriteBrandService(Context context) {
		super(context);
	}
	
	public AddMemberFavoriteBrandEntity getAddMemberFavoriteBrand(String sessionid,String brandId) {
		AddMemberFavoriteBrandEntity data = null;
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(getValue("sessionId", sessionid));
		values.add(getValue("brandId", brandId));

		// Each cached field falls back to an empty string, so the request always carries all eight
		// keys.
		values.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		values.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		values.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		values.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		values.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		values.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		values.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		values.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI api = new AddMemberFavoriteBrandAPI(context, values);
		try {
			// A false result and an exception both leave data null, so callers cannot tell a
			// rejected request from a failed one.
			if (api.doPost()) {
				data = (AddMemberFavoriteBrandEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
