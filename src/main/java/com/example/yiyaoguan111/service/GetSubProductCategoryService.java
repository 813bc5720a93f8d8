/*
 * Sends a category id, pid, with eight cached device and channel values through
 * GetSubProductCategoryAPI. When doPost succeeds, getGetSubProductCategoryEntity returns the
 * handled result as a GetSubProductCategoryEntity. A false doPost, a failed cast or any other
 * exception leaves it returning null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetSubProductCategoryAPI;
import com.example.yiyaoguan111.entity.GetSubProductCategoryEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 子分类数据Service
 * 
 * 
 */

public class GetSubProductCategoryService extends BaseService {

	public GetSubProductCategoryService(Context context) {
		super(context);
	}
	
	/**
	 * 子分类数据Service
	 * 
	 * @param pid 从此分类ID查找子分类
	 */
	public GetSubProductCategoryEntity getGetSubProductCategoryEntity(String pid) {

		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// pid is the only caller input, and this request makes no addSign call on the list.
		params.add(getValue("pid", pid));

		// Because of the empty-string defaults, missing cache entries are still sent, just with
		// empty values.
		params.add(getValue("phone_type", CacheUtils.getString(context,	StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context,StringUtil. SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context,StringUtil. CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context,StringUtil. RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

		BaseAPI baseAPI = new GetSubProductCategoryAPI(context, params);
		try {
			if (baseAPI.doPost()) {

				return (GetSubProductCategoryEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null here covers both a false doPost and a caught exception, so callers cannot tell the
		// two apart.
		return null;
	}
}
