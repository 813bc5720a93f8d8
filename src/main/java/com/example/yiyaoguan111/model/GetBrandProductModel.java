/*
 * Forwards a brand id, sort and paging values to a GetBrandProductService created from the
 * caller's Context and returns the brand product entity it builds.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetBrandProductEntity;
import com.example.yiyaoguan111.service.GetBrandProductService;

/**
 * 品牌商品列表
 */
public class GetBrandProductModel extends Model {

	GetBrandProductService getBrandProductService;

	public GetBrandProductModel(Context context) {
		this.context = context;
		getBrandProductService = new GetBrandProductService(context);
	}

	/**
	 * Paging values stay strings; this method does not check that pageNo or pageSize are numeric
	 * or positive.
	 */
	public GetBrandProductEntity RequestGetBrandProductInfo(String bId, String sort, String pageNo, String pageSize) {
		return getBrandProductService.RequestGetBrandProductInfo(bId, sort, pageNo, pageSize);
	}
}
