/*
 * Requests health category data for one key through a GetHealthCategoryService created from the
 * caller's Context and returns the entity it builds.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetHealthCategoryEntity;
import com.example.yiyaoguan111.service.GetHealthCategoryService;

public class GetHealthCategoryModel extends Model {

	GetHealthCategoryService getHealthCategoryService;

	public GetHealthCategoryModel(Context context) {
		this.context = context;
		getHealthCategoryService = new GetHealthCategoryService(context);
	}

	/**
	 * key passes through without trimming or null checks.
	 */
	public GetHealthCategoryEntity RequestGetHealthCategoryEntity(String key) {
		return getHealthCategoryService.getGetHealthCategoryEntity(key);
	}
}
