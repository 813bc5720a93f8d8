/*
 * Fetches one page of the personal-centre order list. The caller's paging and filter strings are
 * added as given, without parsing. Then addSign is applied, and the device and channel values from
 * CacheUtils follow. The list goes to PersonalCenterOrderListServiceEntityAPI, and the cast result
 * of a successful doPost is returned; otherwise the method returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PersonalCenterOrderListServiceEntityAPI;
import com.example.yiyaoguan111.entity.GetCenterOrderListServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCenterOrderListServiceEntityService extends BaseService{

	public GetCenterOrderListServiceEntityService(Context context) {
		super(context);
	}

	/**
	 * 获取个人中心订单列表
	 */
	public GetCenterOrderListServiceEntity getGetCenterOrderListServiceEntity(String sessionId,String pageSize,String pageNo,String orderType) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("sessionId", sessionId));
		// The orderType argument is sent under the key orderStatus, so the request name differs
		// from the parameter name.
		params.add(getValue("orderStatus", orderType));
		params.add(getValue("pageSize", pageSize));
		params.add(getValue("pageNo", pageNo));
		// At this point the list holds exactly the four request fields, so addSign runs before any
		// device field is appended.
		addSign(params);
		params.add(getValue("phone_type",CacheUtils.getString(context,StringUtil.PHONE_TYPE,"")));
		params.add(getValue("net_type",CacheUtils.getString(context,StringUtil.NET_TYPE,"")));
		params.add(getValue("system_type",CacheUtils.getString(context,StringUtil.SYSTEM_TYPE,"")));
		params.add(getValue("client_type",CacheUtils.getString(context,StringUtil.CLIENT_TYPE,"")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new PersonalCenterOrderListServiceEntityAPI(context, params);
		try {
			if (api.doPost()) {
				return (GetCenterOrderListServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
