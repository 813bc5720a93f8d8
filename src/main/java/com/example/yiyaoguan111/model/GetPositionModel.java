/*
 * Forwards an id and a sex value to a position service and returns its GetPositionEntitiy result.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetPositionEntitiy;
import com.example.yiyaoguan111.service.GetPositionService;

public class GetPositionModel extends Model{
	GetPositionService getPositionService;
	
	public GetPositionModel(Context context) {
		this.context=context;
		this.getPositionService= new GetPositionService(context);
	}
	
	public GetPositionEntitiy requestGetPositionEntitiy(String id,String sex){
		// Both strings reach the service unchanged, id first.
		return this.getPositionService.getGetPositionEntitiy(id, sex);
	}
}
