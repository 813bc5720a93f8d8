/*
 * Wraps CancelMemberFavoriteBrandService, taking the same two inputs as
 * AddMemberFavoriteBrandModel; the constructor stores the context and builds the service.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CancelMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.service.CancelMemberFavoriteBrandService;

public class CancelMemberFavoriteBrandModel extends Model {

	CancelMemberFavoriteBrandService cancelMemberFavoriteBrandService;

	public CancelMemberFavoriteBrandModel(Context context) {
		this.context = context;
		cancelMemberFavoriteBrandService = new CancelMemberFavoriteBrandService(context);
	}

	/**
	 * Forwards sessionId and brandId unchanged and returns the service's entity.
	 */
	public CancelMemberFavoriteBrandEntity RequestCancelMemberFavoriteBrandInfo(String sessionId,String brandId) {
		return cancelMemberFavoriteBrandService.getCancelMemberFavoriteBrand(sessionId, brandId);
	}
}
