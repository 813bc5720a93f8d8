/*
 * Wraps AddUserRemindService and returns its CommonEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.AddUserRemindService;

public class AddUserRemindModel extends Model {
	AddUserRemindService addUserRemindService;
	
	public AddUserRemindModel(Context context){
		this.context = context;
		addUserRemindService = new AddUserRemindService(context);
	}

	/**
	 * Unlike most models here it sends no session id, only timeNum and type.
	 */
	public CommonEntity addUserRemindList(String timeNum,String type) {
		return addUserRemindService.addUserRemindList(timeNum,type);		
	}
}
