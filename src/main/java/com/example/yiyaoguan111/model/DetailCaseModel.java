/*
 * Wraps DetailCaseService, which is built with the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DetailCaseEntity;
import com.example.yiyaoguan111.service.DetailCaseService;

public class DetailCaseModel extends Model {

	DetailCaseService detailCaseService;

	public DetailCaseModel(Context context) {
		this.context = context;
		detailCaseService = new DetailCaseService(context);
	}

	/**
	 * Takes the session id first, then the id, matching DeleteCaseModel, and returns the service's
	 * DetailCaseEntity.
	 */
	public DetailCaseEntity requestDetailCaseEntity(String sessionId, String id) {
		return detailCaseService.getDetailCaseEntity(sessionId, id);
	}
}
