/*
 * Wraps AddXueTangService and returns its HealthResultEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.service.AddXueTangService;

public class AddXueTangModel extends Model {

	AddXueTangService addXueTangService;

	public AddXueTangModel(Context context) {
		this.context = context;
		addXueTangService = new AddXueTangService(context);
	}

	public HealthResultEntity getXueTangEntity(final String sessionId,
			String equipmentType, String instrumentSn, String glu,
			String type, final String storeInput, String recordId,
			String scene) {
		// All eight strings, from the session id through equipment type, serial number and glu to
		// scene, reach getAddXueTangEntity in this order.
		return addXueTangService.getAddXueTangEntity(sessionId, equipmentType,
				instrumentSn, glu, type, storeInput,
				recordId, scene);
	}
}
