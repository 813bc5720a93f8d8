/*
 * Forwards cid, storeId and isO2O to a GetHealthPLanDetailService built from the caller's Context
 * and returns the plan detail entity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.example.yiyaoguan111.service.GetHealthPLanDetailService;

public class GetHealthPlanDetailModel extends Model {

	GetHealthPLanDetailService getHealthPLanDetailService;

	public GetHealthPlanDetailModel(Context context) {
		this.context = context;
		getHealthPLanDetailService = new GetHealthPLanDetailService(context);
	}

	/**
	 * Delegates to getHealthPlanData with the arguments in the same order and adds no checks.
	 */
	public GetHealthPLanDetailEntity getHealthPLanDetailEntity(String cid,String storeId,String isO2O) {
		return getHealthPLanDetailService.getHealthPlanData(cid, storeId, isO2O);
	}
}
