/*
 * Forwards a verify request for one mobile number to the VerifyService built in the constructor,
 * and returns that service's VerifyEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.VerifyEntity;
import com.example.yiyaoguan111.service.VerifyService;

public class VerifyModel extends Model {

	VerifyService verifyService;

	public VerifyModel(Context context) {
		this.context = context;
		verifyService = new VerifyService(context);
	}

	public VerifyEntity RequestVerifyInfo(String mobile) {
		return verifyService.getVerify(mobile);
	}
}
