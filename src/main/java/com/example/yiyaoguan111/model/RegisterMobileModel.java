/*
 * Wraps RegisterMobileService so mobile, password and two code strings are sent through one Model
 * call that returns a RegisterMobileEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RegisterMobileEntity;
import com.example.yiyaoguan111.service.RegisterMobileService;

public class RegisterMobileModel extends Model {
	/**
	 * 抽象--用户注册--AB接口RegisterMobileService的Model
	 */
	RegisterMobileService registerMobileService;
	
	public RegisterMobileModel(Context _c)
	{
		this.context=_c;
		registerMobileService = new RegisterMobileService(_c);
	}
/**
 * Forwards mobile, password, vcode and rcode in that order; this layer changes none of them.
 */
public RegisterMobileEntity RequestRegisterMobileEntity(String mobile,String password,String vcode,String rcode)
{
	return registerMobileService.getRegisterMobileEntity(mobile, password, vcode, rcode);
}
}
