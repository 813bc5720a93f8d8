/*
 * Loads one page of products for a promotion by posting its id, page number and page size along
 * with eight client fields, and returns the parsed entity. The three request values are logged
 * before the client fields are added. Any failure from the API call, including a false doPost,
 * yields null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPromotionProductPageAPI;
import com.example.yiyaoguan111.entity.GetPromotionProductPageEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPromotionProductPageService extends BaseService {
	public GetPromotionProductPageService(Context context) {
		super(context);

	}

	/**
	 * promId, pageNo and pageSize are sent as given. No range or format checks are made here, so
	 * the caller owns the paging values.
	 */
	public GetPromotionProductPageEntity getGetPromotionProductPage(
			String promId, String pageNo, String pageSize) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(getValue("promId", promId));
		nameValuePairs.add(getValue("pageNo", pageNo));
		nameValuePairs.add(getValue("pageSize", pageSize));
		// The log joins the three values with newlines. For example, promId 12, pageNo 1 and
		// pageSize 20 log as "12\n1\n20\n". The client fields are not logged because they are
		// added afterwards.
		LOG.i("Post请求参数：", promId + "\n" + pageNo + "\n" + pageSize + "\n");
		// 客户端信息
		nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context,
				StringUtil.PHONE_TYPE, "")));
		nameValuePairs.add(getValue("net_type", CacheUtils.getString(context,
				StringUtil.NET_TYPE, "")));
		nameValuePairs.add(getValue("system_type", CacheUtils.getString(context,
				StringUtil.SYSTEM_TYPE, "")));
		nameValuePairs.add(getValue("client_type", CacheUtils.getString(context,
				StringUtil.CLIENT_TYPE, "")));
		nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context,
				StringUtil.CHANNEL_SN, "")));
		nameValuePairs.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		nameValuePairs.add(getValue("resolution", CacheUtils.getString(context,
				StringUtil.RESOLUTION, "")));
		nameValuePairs.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI api = new GetPromotionProductPageAPI(context, nameValuePairs);

		try {
			// The result is read only after doPost returns true. Exceptions, including a failed
			// cast, are printed and turned into a null return.
			if (api.doPost())
				return (GetPromotionProductPageEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
