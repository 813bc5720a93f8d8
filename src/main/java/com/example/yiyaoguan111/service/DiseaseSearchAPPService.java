/*
 * Runs a paged keyword search scoped to one store id. The constructor captures that store id once
 * from BaseApplication. getDiseaseSearchAPPEntity then sends the keyword, type, paging values and
 * disease id together with the store id and the cached device values. It posts them through
 * DiseaseSearchAPPAPI and returns the parsed entity, or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.DiseaseSearchAPPAPI;
import com.example.yiyaoguan111.entity.DiseaseSearchAPPEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DiseaseSearchAPPService extends BaseService {
	/**
	 * A field initialiser runs while the object is built, right after super(context). The value is
	 * therefore the store id at construction time. A store change made later is not seen by an
	 * existing instance, so a new service must be created to pick it up.
	 */
	private String store_id = BaseApplication.getInstance().getAddress().getStoreId();

	public DiseaseSearchAPPService(Context context) {
		super(context);
	}

	/**
	 * Paging values arrive as strings and are sent unchanged. For example, pageNo "1" with
	 * pageSize "20" goes out as exactly those strings, with no parsing or range check here. A
	 * false doPost, any exception, or a failed cast yields null.
	 */
	public DiseaseSearchAPPEntity getDiseaseSearchAPPEntity(String keyword, String ptype, String pageNo, String pageSize, String disseaseId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("keyword", keyword));
		params.add(getValue("ptype", ptype));
		params.add(getValue("pageNo", pageNo));
		params.add(getValue("pageSize", pageSize));
		params.add(getValue("disseaseId", disseaseId));
		// The request key is storeid, not the field's name store_id.
		params.add(getValue("storeid", store_id));
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI api = new DiseaseSearchAPPAPI(context, params);
		try {
			if (api.doPost()) {
				return (DiseaseSearchAPPEntity)api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
