/*
 * Forwards a login by mobile and password to the LoginService built in the constructor, returning
 * that service's LoginEntity as it comes back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.LoginEntity;
import com.example.yiyaoguan111.service.LoginService;

public class LoginModel extends Model {

	LoginService loginService;

	public LoginModel(Context context) {
		this.context = context;
		loginService = new LoginService(context);
	}

	public LoginEntity RequestLoginInfo(String mobile, String password) {
		return loginService.getLogin(mobile, password);
	}
}
