/*
 * Runs a GET search through PlanSearchResultAPI with keyword, paging, type and isO2O values, and
 * returns the parsed entity. It returns null when doGet returns false or throws.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.PlanSearchResultAPI;
import com.example.yiyaoguan111.entity.PlanSearchResultEntity;

public class GetPlanSearchResultListService extends BaseService {

	public GetPlanSearchResultListService(Context context) {
		super(context);
		mContext = context;
	}

	private Context mContext;

	public PlanSearchResultEntity getPlanSearchResultList(String keyword,
			String page, String size, String ptype, String isO2O) {
		BaseAPI api = new PlanSearchResultAPI(context, keyword, page, size,
				ptype, isO2O);
		try {
			// Unlike the POST-based services here, this class adds no client fields of its own.
			if (api.doGet())
				return (PlanSearchResultEntity) api.getHandleResult();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
