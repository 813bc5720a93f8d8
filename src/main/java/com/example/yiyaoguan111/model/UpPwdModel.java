/*
 * Forwards a password change to the UpPwdService that the constructor builds; oldpwd, newpwd and
 * sessionid go on in that order, and its entity is returned as is.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.UpPwdEntity;
import com.example.yiyaoguan111.service.UpPwdService;

public class UpPwdModel extends Model {

	UpPwdService upPwdService;

	public UpPwdModel(Context context) {
		this.context = context;
		upPwdService = new UpPwdService(context);
	}

	public UpPwdEntity RequestUpPwdInfo(String oldpwd,String newpwd,String sessionid) {
		return upPwdService.getUpPwd(oldpwd, newpwd, sessionid);
	}
}
