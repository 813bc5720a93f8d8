/*
 * Forwards mobile, vcode and password in that order to the ResetPwdService that the constructor
 * builds from the context, returning that service's ResetPwdEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.ResetPwdEntity;
import com.example.yiyaoguan111.service.ResetPwdService;

public class ResetPwdModel extends Model {

	ResetPwdService resetPwdService;

	public ResetPwdModel(Context context) {
		this.context = context;
		resetPwdService = new ResetPwdService(context);
	}

	public ResetPwdEntity RequestResetPwdInfo(String mobile, String vcode, String password) {
		return resetPwdService.getResetPwd(mobile, vcode, password);
	}
}
