/*
 * Wraps ApplyReturnService, which the constructor builds from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.ApplyReturnEntity;
import com.example.yiyaoguan111.service.ApplyReturnService;

public class ApplyReturnModel extends Model {

	ApplyReturnService applyReturnService;

	public ApplyReturnModel(Context context) {
		this.context = context;
		applyReturnService = new ApplyReturnService(context);
	}

	/**
	 * All six values, down to isWholeOrderReturn, are strings passed in order to getApplyReturn;
	 * the model neither converts nor checks any of them.
	 */
	public ApplyReturnEntity RequestApplyReturnInfo(String sessionId,String orderId,String goodsId,String count,String planNo,String isWholeOrderReturn) {
		return applyReturnService.getApplyReturn(sessionId, orderId, goodsId, count, planNo, isWholeOrderReturn);
	}
}
