/*
 * Forwards goodsId, storeId and isO2O to a GetCnzzService built from the caller's Context and
 * returns the CnzzEntity the service produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CnzzEntity;
import com.example.yiyaoguan111.service.GetCnzzService;

public class GetCnzzModel extends Model {

	GetCnzzService getCnzzService;

	public GetCnzzModel(Context context) {
		this.context = context;
		getCnzzService = new GetCnzzService(context);
	}

	/**
	 * Arguments pass through in order without checks.
	 */
	public CnzzEntity getCnzzList(String goodsId, String storeId,
			String isO2O) {
		return getCnzzService.getCnzzList(goodsId, storeId, isO2O);
	}
}
