/*
 * Sends mobile, code and rcode to a FastestLoginService built from the caller's Context and
 * returns the RegisterMobileEntity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.service.FastestLoginService;

public class FastestLoginModel extends Model {

	FastestLoginService fastestLoginService;

	public FastestLoginModel(Context context) {
		this.context = context;
		fastestLoginService = new FastestLoginService(context);
	}

	/**
	 * The three strings pass straight through, and mobile gets no format check in this method.
	 */
	public RegisterMobileEntity RequestFastestLogin(String mobile,String code,String rcode) {
		return fastestLoginService.getFastestLogin(mobile, code, rcode);
	}
}
