/*
 * Wraps CancleRequirementService, which the constructor builds with the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CancleRequirementEntity;
import com.example.yiyaoguan111.service.CancleRequirementService;

public class CancleRequirementModel extends Model {

	CancleRequirementService cancleRequirementService;

	public CancleRequirementModel(Context context) {
		this.context = context;
		cancleRequirementService = new CancleRequirementService(context);
	}

	/**
	 * Takes only demandNo, with no session id, and returns the service's CancleRequirementEntity.
	 */
	public CancleRequirementEntity RequestCancleRequirementEntity(String demandNo) {
		return cancleRequirementService.getCancleRequirementEntity(demandNo);
	}
}
