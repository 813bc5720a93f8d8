/*
 * Loads one page of the offline points list. getMemberOfflinePointlistServiceEntity sends the
 * caller's session id, page number and page size together with eight client fields read from
 * CacheUtils. It posts them via MemberOfflinePointlistServiceAPI with no addSign call and no time
 * header. The result is cast to MemberOfflinePointlistServiceEntity, and if the post returns false
 * or any step throws, including the cast, the method returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.MemberOfflinePointlistServiceAPI;
import com.example.yiyaoguan111.entity.MemberOfflinePointlistServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class MemberOfflinePointlistServiceService extends BaseService{
	public MemberOfflinePointlistServiceService(Context context) {
		super(context);
	}

	//获取线下的列表信息
	public MemberOfflinePointlistServiceEntity getMemberOfflinePointlistServiceEntity(String sessionId, String pageNo, String pageSize){
		// These parameters match MemberOnlinePointlistServiceService field for field, so the two
		// requests differ only in the API class used and the entity type the result is cast to.
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(getValue("sessionId", sessionId));
		params.add(getValue("pageNo", pageNo));
		params.add(getValue("pageSize", pageSize));
		params.add(getValue("phone_type",
				CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new MemberOfflinePointlistServiceAPI(context, params);
		try {
			if (api.doPost()) {
				return (MemberOfflinePointlistServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
