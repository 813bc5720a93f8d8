/*
 * Wraps AddXueYangService and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddXueYangService;

public class AddXueYangModel extends Model {

	AddXueYangService addXueYangService;

	public AddXueYangModel(Context context) {
		this.context = context;
		addXueYangService = new AddXueYangService(context);
	}

	public CommonEntity addXueYangEntity(String sessionId, String spo,
			String pr, String type, String storeInput, String recordId) {
		// The session id, spo, pr, type, storeInput and recordId pass through in this order, with
		// no checks.
		return addXueYangService.addXueYangEntity(sessionId, spo,
				pr, type, storeInput, recordId);
	}

}
