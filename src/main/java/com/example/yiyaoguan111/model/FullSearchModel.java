/*
 * Forwards a full-text search to a FullSearchService created from the caller's Context, passing
 * paging, type and a request URL through and returning the service's entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.service.FullSearchService;

/**
 * 全文搜索
 */
public class FullSearchModel extends Model {

	FullSearchService fullSearchService;

	public FullSearchModel(Context context) {
		this.context = context;
		fullSearchService = new FullSearchService(context);
	}

	/**
	 * requestUrl is chosen by the caller and passed on with the other values unchanged; pageNo and
	 * requestCount stay strings.
	 */
	public FullSearchEntity RequestFullSearch(String keyword, String pageNo, String requestCount, String pType, String requestUrl) {
		return fullSearchService.RequestFullSearch(keyword, pageNo, requestCount, pType, requestUrl);
	}
}
