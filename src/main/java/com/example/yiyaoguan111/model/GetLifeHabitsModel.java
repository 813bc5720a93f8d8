/*
 * Requests life habits data for one diseaseTypeId through a GetLifeHabitsService created from the
 * caller's Context and returns its entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetLifeHabitsEntity;
import com.example.yiyaoguan111.service.GetLifeHabitsService;

public class GetLifeHabitsModel extends Model {

	GetLifeHabitsService getLifeHabitsService;

	public GetLifeHabitsModel(Context context) {
		this.context = context;
		getLifeHabitsService = new GetLifeHabitsService(context);
	}

	/**
	 * diseaseTypeId passes through unchanged.
	 */
	public GetLifeHabitsEntity requestGetLifeHabitsEntity(String diseaseTypeId) {
		return getLifeHabitsService.getGetLifeHabitsEntity(diseaseTypeId);
	}
}
