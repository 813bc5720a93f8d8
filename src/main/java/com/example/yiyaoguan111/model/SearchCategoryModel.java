/*
 * Fetches the search categories through the SearchCategoryService built in the constructor; the
 * request takes no arguments, and the service's entity is returned as it comes back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.SearchCategoryEntity;
import com.example.yiyaoguan111.service.SearchCategoryService;

public class SearchCategoryModel extends Model {

	SearchCategoryService searchCategoryService;

	public SearchCategoryModel(Context context) {
		this.context = context;
		searchCategoryService = new SearchCategoryService(context);
	}

	public SearchCategoryEntity RequestSearchCategory() {
		return searchCategoryService.getSearchCategory();
	}
}
