/*
 * Posts a position id and sex, together with eight client fields, to GetPositionAPI and returns
 * the parsed entity, or null on any failure. The list is fully built before the API object is
 * created. The result is read only after doPost succeeds.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPositionAPI;
import com.example.yiyaoguan111.entity.GetPositionEntitiy;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPositionService extends BaseService {
	public GetPositionService(Context context) {
		super(context);

	}

	/**
	 * Callers must handle a null return. It covers a false doPost, a thrown exception, and a
	 * result that fails the cast.
	 */
	public GetPositionEntitiy getGetPositionEntitiy(String positionId,
			String sex) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("positionId", positionId));
		nameValuePairs.add(getValue("sex", sex));

		// 客户端信息
				nameValuePairs.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
				nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
				nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
				nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
				nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
				nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
				nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
				nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		// Each cached value is read with "" as the fallback argument. All eight names are always
		// added, whatever the cache holds.
		BaseAPI api = new GetPositionAPI(context, nameValuePairs);

		try {
			if (api.doPost())
				return (GetPositionEntitiy) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
