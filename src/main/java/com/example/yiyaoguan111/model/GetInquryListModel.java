/*
 * Requests a page of inqury list entries for a session through a GetInquryListService created from
 * the caller's Context and returns its InquryListEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.InquryListEntity;
import com.example.yiyaoguan111.service.GetInquryListService;

public class GetInquryListModel extends Model {

	GetInquryListService getInquryListService;

	public GetInquryListModel(Context context) {
		this.context = context;
		getInquryListService = new GetInquryListService(context);
	}

	/**
	 * Arguments keep the order sessionId, pageNo, pageSize.
	 */
	public InquryListEntity getInquryList(String sessionId,String pageNo,String pageSize) {
		return getInquryListService.getInquryList(sessionId, pageNo, pageSize);
	}
}
