/*
 * Asks a GetIfMemberFavoriteBrandService, built from the caller's Context, about one brandId for a
 * session and returns the GetIfMemberFavoriteBrandEntity it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetIfMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.service.GetIfMemberFavoriteBrandService;

public class GetIfMemberFavoriteBrandModel extends Model {

	GetIfMemberFavoriteBrandService getIfMemberFavoriteBrandService;

	public GetIfMemberFavoriteBrandModel(Context context) {
		this.context = context;
		getIfMemberFavoriteBrandService = new GetIfMemberFavoriteBrandService(context);
	}

	/**
	 * The result comes from getGetIfMemberFavoriteBrand; sessionId and brandId go through in order
	 * without checks.
	 */
	public GetIfMemberFavoriteBrandEntity RequestAddReturnInfo(String sessionId, String brandId) {
		return getIfMemberFavoriteBrandService.getGetIfMemberFavoriteBrand(sessionId, brandId);
	}
}
