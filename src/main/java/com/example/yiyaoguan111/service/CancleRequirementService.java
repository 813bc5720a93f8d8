/*
 * Cancels a demand identified by its number and returns the parsed CancleRequirementEntity. Only
 * demandNo and the eight cached client fields are sent, using an unsigned POST. A null result
 * means doPost returned false or an exception was printed and swallowed.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.CancleRequirementAPI;
import com.example.yiyaoguan111.entity.CancleRequirementEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CancleRequirementService extends BaseService{

	public CancleRequirementService(Context context) {
		super(context);
	}
	public CancleRequirementEntity getCancleRequirementEntity(String demandNo){
		
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// No session id is sent, so the demand number alone identifies what is cancelled.
		pairs.add(getValue("demandNo", demandNo));
		pairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		pairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		pairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		pairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		pairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		pairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		pairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		pairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new CancleRequirementAPI(context, pairs);
		CancleRequirementEntity entity = null;
		try {
			// Called without getTimeHead, so this POST carries no sign or timestamp headers.
			if (api.doPost()) {
				entity = (CancleRequirementEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}
}
