/*
 * Requests a page of case list data through a GetCaseListService created from the caller's Context
 * and returns the service's entity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCaseListEntity;
import com.example.yiyaoguan111.service.GetCaseListService;

/**
 * 病例列表
 */
public class GetCaseListModel extends Model {

	GetCaseListService getCaseListService;

	public GetCaseListModel(Context context) {
		this.context = context;
		getCaseListService = new GetCaseListService(context);
	}

	/**
	 * sessionId, type, pageNo and pageSize pass through in this order with no defaulting, so an
	 * empty type is sent as empty.
	 */
	public GetCaseListEntity RequestGetCaseListEntity(String sessionId, String type, String pageNo, String pageSize) {
		return getCaseListService.RequestGetCaseListEntity(sessionId, type, pageNo, pageSize);
	}
}
