/*
 * Submits a health case record with a description, details and five image values.
 * getAddUpdateCaseEntity puts the caller's session, id, healthId, text fields and img1 to img5
 * into name-value pairs. It adds eight cached client fields and posts everything through
 * ShowHealthCaseAPI. The parsed AddUpdateCaseEntity is returned when doPost succeeds; otherwise,
 * or on any exception, null is returned.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ShowHealthCaseAPI;
import com.example.yiyaoguan111.entity.AddUpdateCaseEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ShowHealthCaseService extends BaseService {
	public ShowHealthCaseService(Context context) {
		super(context);
	}

	/**
	 * The sessionId comes from the caller here, not from the cache, so the caller decides which
	 * login is used.
	 */
	public AddUpdateCaseEntity getAddUpdateCaseEntity(String sessionId,
			String id, String healthId,String caseDescribe,String caseDetails,String img1,
			String img2,String img3,String img4,String img5) {
		List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
		valuePairs.add(getValue("sessionId", sessionId));
		valuePairs.add(getValue("id", id));
		valuePairs.add(getValue("healthId", healthId));
		valuePairs.add(getValue("caseDescribe", caseDescribe));
		valuePairs.add(getValue("caseDetails", caseDetails));
		// A key is added for every image slot, img1 to img5, whatever the argument holds; unused
		// slots are not skipped.
		valuePairs.add(getValue("img1", img1));
		valuePairs.add(getValue("img2", img2));
		valuePairs.add(getValue("img3", img3));
		valuePairs.add(getValue("img4", img4));
		valuePairs.add(getValue("img5", img5));
		valuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,"")));
		valuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,"")));
		valuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,"")));
		valuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,"")));
		valuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,"")));
		valuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,"")));
		valuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,"")));
		valuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,"")));
		BaseAPI api = new ShowHealthCaseAPI(context, valuePairs);
		try {
			if (api.doPost()) {
				return (AddUpdateCaseEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			// Failure is reported only by the null return below.
			e.printStackTrace();
		}
		return null;
	}

}
