/*
 * Wraps AddReturnLogisticsService, which the constructor creates with the same context it stores
 * in the inherited field.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.AddReturnLogisticsEntity;
import com.example.yiyaoguan111.service.AddReturnLogisticsService;

public class AddReturnLogisticsModel extends Model {

	AddReturnLogisticsService addReturnLogisticsService;

	public AddReturnLogisticsModel(Context context) {
		this.context = context;
		addReturnLogisticsService = new AddReturnLogisticsService(context);
	}

	/**
	 * Sends the session id, retuId, express number and logistics company in that order and returns
	 * the service's entity.
	 */
	public AddReturnLogisticsEntity RequestAddReturnLogisticsInfo(String sessionId,String retuId,String expressNo,String logisticsCompany) {
		return addReturnLogisticsService.getAddReturnLogistics(sessionId, retuId, expressNo, logisticsCompany);
	}
}
