/*
 * Loads the doctor list for a doctor type and an inquiry type. The two values travel differently:
 * doctorType becomes a posted parameter after addSign, while inquryType is handed to the
 * GetDocListServiceAPI constructor alongside the list. On success the handled result is returned
 * as a DocListEntity; otherwise the method returns null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetDocListServiceAPI;
import com.example.yiyaoguan111.entity.DocListEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetDocListService extends BaseService {

	/**
	 * Holds the Context received by the constructor, the same one passed to super.
	 */
	private Context mContext;

	public GetDocListService(Context context) {
		super(context);
		this.mContext = context;
	}

	/**
	 * 获得所有的医生列表
	 */
	public DocListEntity getDocList(String doctorType, String inquryType) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		addSign(params);
		params.add(getValue("doctorType", doctorType));
		
		params.add(getValue("phone_type", CacheUtils.getString(
				context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(
				context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(
				context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(
				context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(
				context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(
				context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(
				context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(
				context, StringUtil.CLIENT_VERSION, "")));

		// inquryType is given only to the API constructor and never added to params, so any effect
		// it has comes from GetDocListServiceAPI.
		BaseAPI api = new GetDocListServiceAPI(context, params, inquryType);
		try {
			if (api.doPost()) {
				return (DocListEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
