/*
 * Returns the user remind list entity from its service, with no arguments needed.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetUserRemindEntity;
import com.example.yiyaoguan111.service.GetUserRemindService;

public class GetUserRemindModel extends Model{
	GetUserRemindService getUserRemindService;


	public GetUserRemindModel(Context context) {
		this.context = context;
		this.getUserRemindService = new GetUserRemindService(context);
	}
	
	
	public GetUserRemindEntity getUserRemindList(){
		// The service's getUserRemindList result is handed back directly.
		return this.getUserRemindService.getUserRemindList();
	}
}
