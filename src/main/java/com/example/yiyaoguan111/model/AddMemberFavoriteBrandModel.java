/*
 * Wraps AddMemberFavoriteBrandService; the constructor sets the inherited context and creates the
 * service once per model.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.AddMemberFavoriteBrandEntity;
import com.example.yiyaoguan111.service.AddMemberFavoriteBrandService;

public class AddMemberFavoriteBrandModel extends Model {

	AddMemberFavoriteBrandService addMemberFavoriteBrandService;

	public AddMemberFavoriteBrandModel(Context context) {
		this.context = context;
		addMemberFavoriteBrandService = new AddMemberFavoriteBrandService(context);
	}

	/**
	 * Forwards sessionid and brandId unchanged and returns the entity the service gives back.
	 */
	public AddMemberFavoriteBrandEntity RequestAddMemberFavoriteBrandInfo(String sessionid,String brandId) {
		return addMemberFavoriteBrandService.getAddMemberFavoriteBrand(sessionid, brandId);
	}
}
