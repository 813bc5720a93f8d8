/*
 * Wraps AddXueYaService and returns its HealthResultEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.service.AddXueYaService;

public class AddXueYaModel extends Model {

	AddXueYaService addXueYaService;

	public AddXueYaModel(Context context) {
		this.context = context;
		addXueYaService = new AddXueYaService(context);
	}

	public HealthResultEntity getXueYaEntity(final String sessionId,
			String equipmentType, String instrumentSn, String sbp,
			String dbp, String pr, final String type,
			String storeInput, String recordId) {
		// sbp, dbp and pr stay strings; with the session id, device fields, type, storeInput and
		// recordId they pass through in this order.
		return addXueYaService.getXueYaEntity(sessionId, equipmentType,
				instrumentSn, sbp, dbp, pr, type,
				storeInput, recordId);
	}

}
