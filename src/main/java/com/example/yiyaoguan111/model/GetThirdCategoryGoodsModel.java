/*
 * Gets goods for one third-level category and store, one page at a time, through its service.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetThirdCategoryGoodsEntity;
import com.example.yiyaoguan111.service.GetThirdCategoryGoodsService;

/**
 * 获取三级分类商品信息接口
 * */
public class GetThirdCategoryGoodsModel extends Model {
	GetThirdCategoryGoodsService getThirdCategoryGoodsService;

	public GetThirdCategoryGoodsModel(Context context) {
		this.context = context;
		// The service is built once with the model's context.
		this.getThirdCategoryGoodsService = new GetThirdCategoryGoodsService(
				context);
	}

	public GetThirdCategoryGoodsEntity getThirdCategoryGoods(String pageNo,
			String pageSize, String categoryId, String storeId) {
		// The paging values come first, then categoryId and storeId, and all four pass through
		// unchanged.
		return this.getThirdCategoryGoodsService.getThirdCategoryGoods(pageNo,
				pageSize, categoryId, storeId);
	}

}
