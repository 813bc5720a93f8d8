/*
 * Wraps DeleteCaseService, which the constructor creates from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DeleteCaseEntity;
import com.example.yiyaoguan111.service.DeleteCaseService;

public class DeleteCaseModel extends Model {

	DeleteCaseService deleteCaseService;

	public DeleteCaseModel(Context context) {
		this.context = context;
		deleteCaseService = new DeleteCaseService(context);
	}

	/**
	 * Unlike the prescription delete, the session id comes first and the case id second.
	 */
	public DeleteCaseEntity requestDeleteCaseEntity(String sessionId,String id) {
		return deleteCaseService.getDeleteCaseEntity(sessionId, id);
	}
}
