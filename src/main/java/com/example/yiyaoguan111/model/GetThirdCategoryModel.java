/*
 * Forwards one category id to a service and returns the GetThirdCategoryEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetThirdCategoryEntity;
import com.example.yiyaoguan111.service.GetThirdCategoryService;

/**
 * 获取第三级分类信息接口
 * */
public class GetThirdCategoryModel extends Model {
	GetThirdCategoryService getThirdCategoryService;

	public GetThirdCategoryModel(Context context) {
		this.context = context;
		this.getThirdCategoryService = new GetThirdCategoryService(context);
	}

	public GetThirdCategoryEntity getThirdCategory(String categoryId) {
		// The category id goes through as given, and the service result is returned directly.
		return this.getThirdCategoryService.getThirdCategory(categoryId);
	}

}
