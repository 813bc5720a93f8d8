/*
 * Wraps BindingMobileService, which the constructor creates from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.service.BindingMobileService;

public class BindingMobileModel extends Model {

	BindingMobileService bindingMobileService;

	public BindingMobileModel(Context context) {
		this.context = context;
		bindingMobileService = new BindingMobileService(context);
	}

	/**
	 * Takes mobile, vcode and uid but no session id, forwards them in that order and returns a
	 * RegisterMobileEntity.
	 */
	public RegisterMobileEntity RequestBindingMoblie(String mobile,String vcode,String uid) {
		return bindingMobileService.getBindingMoblie(mobile, vcode, uid);
	}
}
