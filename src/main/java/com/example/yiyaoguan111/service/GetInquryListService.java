/*
 * Fetches one page of a member's inquiry list as an InquryListEntity, or null on failure.
 * getInquryList signs the request, adds the session, paging and device fields, posts them through
 * GetInquryListServiceAPI and casts the handled result.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetInquryListServiceAPI;
import com.example.yiyaoguan111.entity.InquryListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 会员咨询问题列表
 */
public class GetInquryListService  extends BaseService {
		
	/**
	 * Keeps the constructor's Context next to the context handed to BaseService; getInquryList
	 * reads the inherited context.
	 */
	private Context mContext;

	public GetInquryListService(Context context) {
		super(context);
		mContext = context;
	}
	
	public InquryListEntity getInquryList(String sessionId,String pageNo,String pageSize) {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		// 加密用
		addSign(nvps);
		// sessionId, pageNo and pageSize are sent as given, after the addSign entries, with no
		// check in this method.
		nvps.add(getValue("sessionId", sessionId));
		nvps.add(getValue("pageNo", pageNo));		
		// 分页条数
		nvps.add(getValue("pageSize", pageSize));	
		// platformType is fixed to "app" on every call, so callers cannot request another platform
		// through this method.
		nvps.add(getValue("platformType", "app"));
		nvps.add(getValue("phone_type", CacheUtils.getString(context,StringUtil.PHONE_TYPE, "")));
		nvps.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		nvps.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));		
		nvps.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		nvps.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		nvps.add(getValue("channel_name", CacheUtils.getString(context,StringUtil.CHANNEL_NAME, "")));
		nvps.add(getValue("resolution", CacheUtils.getString(context,StringUtil.RESOLUTION, "")));
		nvps.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new GetInquryListServiceAPI(context, nvps);
		try {
			// A false doPost, any exception or a failed cast all end at return null, so callers
			// must check for null.
			if (api.doPost()) {
				return (InquryListEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

}
