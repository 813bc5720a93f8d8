/*
 * Forwards doctorType and inquryType to a GetDocListService built from the caller's Context and
 * returns the DocListEntity it builds.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DocListEntity;
import com.example.yiyaoguan111.service.GetDocListService;

public class GetDocListModel extends Model {

	GetDocListService getDocListService;

	public GetDocListModel(Context context) {
		this.context = context;
		getDocListService = new GetDocListService(context);
	}

	/**
	 * No session id is passed; only the two type strings reach the service.
	 */
	public DocListEntity getDocList(String doctorType, String inquryType) {
		return getDocListService.getDocList(doctorType, inquryType);
	}
}
