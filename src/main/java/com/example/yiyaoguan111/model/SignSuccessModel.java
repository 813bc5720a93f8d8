/*
 * Forwards a sign-success query for the given SessionId to the SignSuccessService built in the
 * constructor, and returns the service's SignSuccessEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.SignSuccessEntity;
import com.example.yiyaoguan111.service.SignSuccessService;

public class SignSuccessModel extends Model {

	SignSuccessService signSuccessService;

	public SignSuccessModel(Context context) {
		this.context = context;
		signSuccessService = new SignSuccessService(context);
	}

	public SignSuccessEntity RequestSignSuccessEntity(String SessionId) {
		return signSuccessService.getSignSuccess(SessionId);
	}
}
