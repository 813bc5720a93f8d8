/*
 * Wraps AddXinDianService and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.valberia.pm10.code.bean.EcgData;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddXinDianService;

public class AddXinDianModel extends Model {

	AddXinDianService addXinDianService;

	public AddXinDianModel(Context context) {
		this.context = context;
		addXinDianService = new AddXinDianService(context);
	}

	public CommonEntity addXinDianEntity(String sessionId, String type,
			String storeInput, String prValue, String ecgResult, EcgData ecgData,
			String recordId) {
		// The EcgData object is handed over as is, together with the session id, type, storeInput,
		// prValue, ecgResult and recordId.
		return addXinDianService.addXinDianEntity(sessionId, type, storeInput, prValue,
				ecgResult, ecgData, recordId);
	}

}
