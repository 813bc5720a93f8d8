/*
 * Fetches a GetFamilyDocPageEntity through a GetFamilyDocPageService built from the caller's
 * Context; the request takes no arguments.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetFamilyDocPageEntity;
import com.example.yiyaoguan111.service.GetFamilyDocPageService;

public class GetFamilyDocPageModel extends Model {

	GetFamilyDocPageService getFamilyDocPageService;

	public GetFamilyDocPageModel(Context context) {
		this.context = context;
		getFamilyDocPageService = new GetFamilyDocPageService(context);
	}

	/**
	 * The service's result is handed back without change, null included.
	 */
	public GetFamilyDocPageEntity getFamilyDocPage() {
		return getFamilyDocPageService.getFamilyDocPage();
	}
}
