/*
 * Runs a paged keyword search through GetPlanListServiceAPI and returns the result as a
 * FullSearchEntity, or null. The list begins with whatever addSign adds, then keyword, page number
 * and page size, then the eight shared client fields, and it is sent with the no-argument doPost.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetPlanListServiceAPI;
import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPLanListService extends BaseService {

	private Context mContext;

	public GetPLanListService(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * pageno and pagesize are strings sent as given under pageNo and pageSize, for example "1" and
	 * "20".
	 */
	public FullSearchEntity getHealthPlanData(String keyword, String pageno,
			String pagesize) {
		List<NameValuePair> parames = new ArrayList<NameValuePair>();
		// addSign runs on the empty list, so its pairs come first, and moving the call changes the
		// order.
		addSign(parames);
		parames.add(getValue("keyword", keyword));
		parames.add(getValue("pageNo", pageno));
		parames.add(getValue("pageSize", pagesize));

		// 公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context,
				StringUtil.PHONE_TYPE, "")));
		// With phone_type above, these calls append the eight shared client fields, each with an
		// empty-string default.
		parames.add(getValue("net_type",
				CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		parames.add(getValue("system_type",
				CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		parames.add(getValue("client_type",
				CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		parames.add(getValue("channel_sn",
				CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		parames.add(getValue("channel_name",
				CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		parames.add(getValue("resolution",
				CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		parames.add(getValue("client_version",
				CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI baseAPI = new GetPlanListServiceAPI(context, parames);
		try {
			if (baseAPI.doPost()) {
				// If the handled result is not a FullSearchEntity, the ClassCastException is
				// caught and null is returned, the same as when doPost returns false.
				return (FullSearchEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
