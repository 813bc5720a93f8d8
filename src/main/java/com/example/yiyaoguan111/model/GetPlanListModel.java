/*
 * Forwards a keyword and paging values to getHealthPlanData on GetPLanListService and returns a
 * FullSearchEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.service.GetPLanListService;

/**
 * 搜索合理用药方案数据model
 * */
public class GetPlanListModel extends Model {
	private GetPLanListService getPLanListService;

	public GetPlanListModel(Context context) {
		this.context = context;
		this.getPLanListService = new GetPLanListService(context);
	}

	/**
	 * Returns the FullSearchEntity that getHealthPlanData gives for this keyword and page, passed
	 * through without change.
	 */
	public FullSearchEntity getHealthPLanDetailEntity(String keyword,
			String pageNo, String pageSize) {
		return this.getPLanListService.getHealthPlanData(keyword, pageNo,
				pageSize);
	}

}
