/*
 * Fetches one page of goods for a category and a store. getThirdCategoryGoods sends pageNo,
 * pageSize, pid, a fixed platformType, storeId and eight cached device and channel values through
 * GetThirdCategoryGoodsApi. It calls doGet with getTimeHead() rather than doPost, and returns the
 * handled result as a GetThirdCategoryGoodsEntity, or null when doGet returns false or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetThirdCategoryGoodsApi;
import com.example.yiyaoguan111.entity.GetThirdCategoryGoodsEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Callers create this service with a Context and call getThirdCategoryGoods once per page; a null
 * return means that page was not obtained.
 */
public class GetThirdCategoryGoodsService extends BaseService{

	public GetThirdCategoryGoodsService(Context context) {
		super(context);
	}
	
	/**
	 * 获取三级列表
	 * 
	 * @param pageNo 页码
	 * @param pageSize 页面个数
	 * @param pid 分类ID
	 * @param storeId 门店ID
	 */
	public GetThirdCategoryGoodsEntity getThirdCategoryGoods(String pageNo,String pageSize,String pid,String storeId) {
		// 设置參数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Paging values are passed as strings: for example, pageNo 1 and pageSize 20 are sent as
		// the text 1 and 20, with no range check here.
		params.add(getValue("pageNo", pageNo));
		params.add(getValue("pageSize", pageSize));
		params.add(getValue("pid", pid));
		// platformType is the fixed string app on every call.
		params.add(getValue("platformType", "app"));
		params.add(getValue("storeId", storeId));
		
		params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
		params.add(getValue("net_type", CacheUtils.getString(context,StringUtil. NET_TYPE, "")));
		params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
		params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
		params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
		params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
		params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
		params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
		BaseAPI baseAPI = new GetThirdCategoryGoodsApi(context,params
				);

		try {
			// As in the store lookup, getTimeHead() is passed along, here to doGet; a false return
			// or an exception leads to null.
			if (baseAPI.doGet(getTimeHead())) {
				return (GetThirdCategoryGoodsEntity) baseAPI.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
