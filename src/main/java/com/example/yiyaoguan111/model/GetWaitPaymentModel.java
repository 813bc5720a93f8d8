/*
 * Requests a page of GetWaitPaymentEntity data for a session through a GetWaitPaymentService
 * created from the caller's Context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetWaitPaymentEntity;
import com.example.yiyaoguan111.service.GetWaitPaymentService;

public class GetWaitPaymentModel extends Model {

	GetWaitPaymentService getWaitPaymentService;

	public GetWaitPaymentModel(Context context) {
		this.context = context;
		getWaitPaymentService = new GetWaitPaymentService(context);
	}

	/**
	 * Delegates to getGetWaitPayment with sessionId, pageNo and pageSize in that order and returns
	 * its result unchanged.
	 */
	public GetWaitPaymentEntity RequestFindPwdInfo(String sessionId, String pageNo, String pageSize) {
		return getWaitPaymentService.getGetWaitPayment(sessionId, pageNo, pageSize);
	}
}
