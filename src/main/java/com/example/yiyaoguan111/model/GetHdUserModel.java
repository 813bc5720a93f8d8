/*
 * Passes a name to a GetHdUserService built from the caller's Context and returns the HdUserEntity
 * it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.HdUserEntity;
import com.example.yiyaoguan111.service.GetHdUserService;

public class GetHdUserModel extends Model {

	GetHdUserService getHdUserService;

	public GetHdUserModel(Context context) {
		this.context = context;
		getHdUserService = new GetHdUserService(context);
	}

	/**
	 * The name is forwarded unchanged.
	 */
	public HdUserEntity getHduser(String name) {
		return getHdUserService.getHdUser(name);
	}
}
