/*
 * Wraps RequirementListService so callers fetch one page of RequirementListEntity data for a
 * session through a Model method.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RequirementListEntity;
import com.example.yiyaoguan111.service.RequirementListService;

public class RequirementListModel extends Model {
	/**
	 * 实现--意见反馈--接口RequirementListService的Model
	 */
	RequirementListService requirementListService;
	
	public RequirementListModel(Context _c)
	{
		this.context=_c;
		requirementListService = new RequirementListService(_c);
	}
	/**
	 * sessionid, pageNo and pageSize pass in that order and unchanged; each page needs its own
	 * call.
	 */
	public RequirementListEntity RequestRequirementListEntity(String sessionid,String pageNo,String pageSize)
	{
		return requirementListService.getRequirementListEntity(sessionid, pageNo, pageSize);
	}
}
