/*
 * Posts a platform type, member id and session id, followed by eight shared client fields, through
 * GetMemberPointHeadUrlAPI and returns the parsed GetMemberPointHeadUrlEntity. Each pair is built
 * with the inherited getValue helper, and the context field comes from BaseService. doPost runs
 * before getHandleResult on the same API object, and the result is read only after doPost returns
 * true.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetMemberPointHeadUrlAPI;
import com.example.yiyaoguan111.entity.GetMemberPointHeadUrlEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMemberPointHeadUrlService extends BaseService {

	public GetMemberPointHeadUrlService(Context context) {
		super(context);
	}
	
	/**
	 * The three caller values go out unchanged under keys with the same names. Callers get null
	 * both when doPost returns false and when any exception is thrown, so they must check for
	 * null.
	 */
	public GetMemberPointHeadUrlEntity getMemberPointHeadUrlEntity(String platformType, String memberId, String sessionId){
		List<NameValuePair> parames =new ArrayList<NameValuePair>();
		parames.add(getValue("platformType", platformType));
		parames.add(getValue("memberId", memberId));
		parames.add(getValue("sessionId", sessionId));

		//公共参数接口
		parames.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		// Together with phone_type above, these calls append the eight shared client fields, each
		// read from CacheUtils with an empty-string default.
		parames.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		parames.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		parames.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		parames.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		parames.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		parames.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		parames.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));

		BaseAPI baseAPI = new GetMemberPointHeadUrlAPI(context, parames);
		try {
			if (baseAPI.doPost()) {
				// The cast sits inside the try, so a result of another type raises a
				// ClassCastException that is caught and becomes a null return.
				return (GetMemberPointHeadUrlEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
		
	}
}
