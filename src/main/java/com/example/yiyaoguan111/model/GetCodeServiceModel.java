/*
 * Passes a session id, couponNo and couponId to a GetCodeServiceService created from the caller's
 * Context and returns its GetCodeServiceEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetCodeServiceEntity;
import com.example.yiyaoguan111.service.GetCodeServiceService;

public class GetCodeServiceModel extends Model {

	GetCodeServiceService getCodeServiceService;

	public GetCodeServiceModel(Context context) {
		this.context = context;
		getCodeServiceService = new GetCodeServiceService(context);
	}

	/**
	 * couponNo precedes couponId; both are Strings, so the compiler does not catch a swap.
	 */
	public GetCodeServiceEntity RequestGetCodeServiceInfo(String sessionId, String couponNo, String couponId) {
		return getCodeServiceService.getGetCodeService(sessionId, couponNo, couponId);
	}
}
