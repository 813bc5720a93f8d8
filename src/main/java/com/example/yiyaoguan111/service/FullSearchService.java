package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.FullSearchAPI;
import com.example.yiyaoguan111.entity.FullSearchEntity;

/**
 * 全文搜索: a GET on the url the caller chose, with the search terms in its query.
 */
public class FullSearchService extends BaseService {

	public FullSearchService(Context context) {
		super(context);
	}

	public FullSearchEntity RequestFullSearch(String keyword, String pageNo, String requestCount, String pType, String requestUrl) {
		BaseAPI api = new FullSearchAPI(context, keyword, pageNo, requestCount, pType, requestUrl);
		try {
			if (api.doGet()) {
				return (FullSearchEntity) api.getHandleResult();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
