/*
 * Fetches the gift-pack list for one activity. getHdGiftListEntity builds name/value pairs from
 * the activity id and eight client fields read from CacheUtils, hands them to HdGiftListAPI and
 * posts them. The parsed result from getHandleResult is cast to HdGiftListEntity, and a false post
 * or any exception yields null instead.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.HdGiftListAPI;
import com.example.yiyaoguan111.entity.HdGiftListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class HdGiftListService extends BaseService {
	public HdGiftListService(Context context) {
		super(context);
	}

	// 获取礼包信息列表
	public HdGiftListEntity getHdGiftListEntity(String activityId) {
		// Unlike several sibling services, this method never calls addSign, so only the activity
		// id and the cached device fields are sent.
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(getValue("activityId", activityId));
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

		BaseAPI api = new HdGiftListAPI(context, params);
		try {
			if (api.doPost()) {
				return (HdGiftListEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
