/*
 * Records a temperature reading through a GET request. If a StoreScanEntity is cached in ACache,
 * the request is tagged with that store's staff and store ids and with store-mode flags. The
 * record id picks between two endpoints. AddTemperatureServiceAPI sends the request with a time
 * header and yields a HealthResultEntity, or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.AddTemperatureServiceAPI;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.cache.ACache;
import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.StoreScanEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddTemperatureService extends BaseService {

	private Context mContext;

	public AddTemperatureService(Context context) {
		super(context);
		this.mContext = context;
	}

	public HealthResultEntity addTemperature(String mSessionId, String type, String tep, String recordId) {
		List<NameValuePair> lists = new ArrayList<NameValuePair>();
		// The cached object under the key "StoreScanEntity" decides the mode. When it is null, no
		// staffId or storeId is sent, and the flags below fall back to their non-store values.
		StoreScanEntity mStoreScanEntity = (StoreScanEntity) ACache.get(context).getAsObject("StoreScanEntity");
		if (mStoreScanEntity != null && !TextUtils.isEmpty(mStoreScanEntity.getUserId())) {
			lists.add(getValue("staffId", mStoreScanEntity.getUserId()));
		}
		if (mStoreScanEntity != null && !TextUtils.isEmpty(mStoreScanEntity.getStore_id())) {
			lists.add(getValue("storeId", mStoreScanEntity.getStore_id()));
		}
		// The two flags always move together. With a cached store entity, formType is "0" and type
		// is "1". Without one, formType is "1" and type is "2".
		lists.add(getValue("formType", mStoreScanEntity == null ? "1" : "0"));//0代表门店：formType
		lists.add(getValue("type", mStoreScanEntity != null ? "1" : "2"));
		lists.add(getValue("sessionId", mSessionId));
		lists.add(getValue("recordId", recordId));
		lists.add(getValue("tep", tep));
		// versionSymbol is always "1" here, whatever the inputs.
		lists.add(getValue("versionSymbol", "1"));
		lists.add(getValue("phone_type",CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		lists.add(getValue("net_type",CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		lists.add(getValue("system_type",CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		lists.add(getValue("client_type",CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		lists.add(getValue("channel_sn",CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		lists.add(getValue("channel_name",CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		lists.add(getValue("resolution",CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		lists.add(getValue("client_version",CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        // The record id picks the endpoint. For example, a null or empty recordId gives
        // "healthy/addTiwen", while a value such as "15" gives "healthy/addTiwenV2". The recordId
        // pair is added either way.
        String url=TextUtils.isEmpty(recordId)?"healthy/addTiwen":"healthy/addTiwenV2";
		BaseAPI api = new AddTemperatureServiceAPI(context, lists,url);
		try {
			// This service sends a GET with the time header instead of a post. A false result or
			// any exception ends in null.
			if (api.doGet(getTimeHead()))
				return (HealthResultEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

}
