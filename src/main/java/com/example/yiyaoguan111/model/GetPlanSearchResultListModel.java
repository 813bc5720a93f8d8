/*
 * Passes a keyword, paging values, ptype and isO2O to a search service and returns the plan search
 * result entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.PlanSearchResultEntity;
import com.example.yiyaoguan111.service.GetPlanSearchResultListService;

/**
 * 搜索合理用药方案数据model
 * */
public class GetPlanSearchResultListModel extends Model {
	/**
	 * The field is named getPLanListService but holds a GetPlanSearchResultListService.
	 */
	private GetPlanSearchResultListService getPLanListService;

	public GetPlanSearchResultListModel(Context context) {
		this.context = context;
		this.getPLanListService = new GetPlanSearchResultListService(context);
	}

	public PlanSearchResultEntity getPlanSearchResult(String keyword,
			String pageNo, String pageSize,String ptype,String isO2O) {
		// Five strings go through in order, with ptype and isO2O after the paging values.
		return this.getPLanListService
				.getPlanSearchResultList(keyword, pageNo, pageSize,ptype,isO2O);
	}

}
