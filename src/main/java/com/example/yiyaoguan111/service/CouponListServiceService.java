/*
 * Requests one page of coupons for a session and returns the parsed CouponListServiceEntity or
 * null. The session id, page number and page size are placed ahead of eight cached device and
 * channel values. CouponListServiceAPI posts that list, and the result is cast only when doPost
 * reports true.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CouponListServiceAPI;
import com.example.yiyaoguan111.entity.CouponListServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @ClassName CouponListServiceService
 * 获取优惠劵列表
 * 
 */
public class CouponListServiceService extends BaseService{

	public CouponListServiceService(Context context) {
		super(context);
	}

	public CouponListServiceEntity getCouponListServiceEntity(
			String sessionId, String pageNo, String pageSize) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(getValue("sessionId",sessionId));
        // pageNo and pageSize travel as strings exactly as given, with no parsing or range check
        // here; for example "1" and "10" reach the server unchanged, as would "0" or an empty
        // string.
        params.add(getValue("pageNo",pageNo));
        params.add(getValue("pageSize",pageSize));
        params.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context,StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context,StringUtil.CLIENT_VERSION, "")));
     
		BaseAPI api = new CouponListServiceAPI(context, params);
		try {
			// The cast is reached only on a true doPost; a ClassCastException here is caught below
			// like any other failure.
			if (api.doPost()) {
				return (CouponListServiceEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// One null value stands for a failed post, a thrown exception or a bad cast alike.
		return null;
		
	}

}
