/*
 * Wraps AddXueZhiService and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddXueZhiService;

public class AddXueZhiModel extends Model {

	AddXueZhiService addXueZhiService;

	public AddXueZhiModel(Context context) {
		this.context = context;
		addXueZhiService = new AddXueZhiService(context);
	}

	public CommonEntity addXueZhiEntity(String sessionId, String lipoproteinCholInt,
			String totalChol, String triglyceride, String ldl, String type,
			String storeInput, String recordId) {
		// The four lipid strings go to addXueZhi in this order, between the session id and the
		// type, storeInput and recordId.
		return addXueZhiService.addXueZhi(sessionId, lipoproteinCholInt, totalChol, triglyceride,
				ldl, type, storeInput, recordId);
	}

}
