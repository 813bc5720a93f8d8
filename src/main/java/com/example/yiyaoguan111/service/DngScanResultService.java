/*
 * Posts a plan number, a store id and a resolved user id, runs addSign on the list, and appends
 * the cached device values. The list goes to DngScanResultServiceAPI, and the method returns the
 * parsed DngScanResultEntity, or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DngScanResultServiceAPI;
import com.example.yiyaoguan111.entity.DngScanResultEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DngScanResultService extends BaseService {

	/**
	 * Holds the same Context that was passed to super. The token lookup reads through this field,
	 * while the device lookups use the inherited context.
	 */
	private Context mContext;
	
	public DngScanResultService(Context context) {
		super(context);
		mContext = context;
	}
	
	public DngScanResultEntity getHealthData(String planNoCommon, String storeId, String measureId){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// fromType is always the literal "2" for this request, whatever the arguments are.
		params.add(getValue("fromType", "2"));
		params.add(getValue("storeId", storeId));
		params.add(getValue("planNoCommon", planNoCommon));
		// Fall back to the cached token when no measured user is given
		String useId = (TextUtils.isEmpty(measureId))?CacheUtils.getString(mContext, StringUtil.TOKEN, ""):measureId;
		// Worked example: a measureId of null or "" sends the cached TOKEN value, or "" if none is
		// cached. A measureId of "42" is sent as "42".
		params.add(getValue("userId", useId));
		// When addSign is called, the list holds only fromType, storeId, planNoCommon and userId.
		// The device values are appended afterwards. Moving this call changes what the list
		// contains when addSign receives it.
		addSign(params);
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new DngScanResultServiceAPI(context, params);
		try {
			// Null is returned if doPost reports false, if the post throws, or if the result is
			// not a DngScanResultEntity.
			if (api.doPost()) {
				return (DngScanResultEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
