/*
 * Requests the third-level categories under a parent id. getThirdCategory adds pid, lets addSign
 * act on the list, appends eight cached device and channel values and posts the list through
 * GetThirdCategoryApi. It returns the handled result as a GetThirdCategoryEntity, or null when
 * doPost returns false or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetThirdCategoryApi;
import com.example.yiyaoguan111.entity.GetThirdCategoryEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取三级分类
 * 
 * 
 */

public class GetThirdCategoryService extends BaseService {

	public GetThirdCategoryService(Context context) {
		super(context);
	}

	/**
	 * 获取三级分类Service
	 * 
	 * @param pid
	 *            从此分类ID查找子分类
	 */
	public GetThirdCategoryEntity getThirdCategory(String pid) {

		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(getValue("pid", pid));
		// addSign runs when the list holds only pid, so it sees that single entry and not the
		// device fields added after it; reordering these calls changes its input.
		addSign(params);

		// Missing cache entries are sent as empty strings rather than dropped from the list.
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		
		BaseAPI baseAPI = new GetThirdCategoryApi(context,params);
		try {
			if (baseAPI.doPost()) {

				return (GetThirdCategoryEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null is the only failure signal: it covers a false doPost, a failed cast and any
		// exception printed above.
		return null;
	}
}
