/*
 * Requests an exchange code for a coupon, identified by couponNo and couponId within a session.
 * The parameters go to GetCodeServiceAPI, and a GetCodeServiceEntity comes back on a successful
 * post, or null when the post fails or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetCodeServiceAPI;
import com.example.yiyaoguan111.entity.GetCodeServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCodeServiceService extends BaseService{

	public GetCodeServiceService(Context context) {
		super(context);
	}

	/**
	 * 获取兑换码
	 */
	public GetCodeServiceEntity getGetCodeService(String sessionId, String couponNo, String couponId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// addSign is called while the list is still empty, so it sees none of the fields appended
		// after it.
		addSign(params);
		params.add(getValue("couponNo", couponNo));
		params.add(getValue("couponId", couponId));
		params.add(getValue("sessionId", sessionId));
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetCodeServiceAPI(context, params);
		try {
			if (api.doPost()) {
				// If getHandleResult returns null, this cast still succeeds and null is returned,
				// which looks the same to the caller as a failed post.
				return (GetCodeServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
