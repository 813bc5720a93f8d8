/*
 * Forwards a category product query to a GetCategoryProductService built from the caller's Context
 * and returns its GetCategoryProductEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetCategoryProductEntity;
import com.example.yiyaoguan111.service.GetCategoryProductService;

/**
 * 分类商品列表
 */
public class GetCategoryProductModel extends Model {

	GetCategoryProductService getCategoryProductService;

	public GetCategoryProductModel(Context context) {
		this.context = context;
		getCategoryProductService = new GetCategoryProductService(context);
	}

	/**
	 * isO2O is a String, not a boolean, so whatever text the caller supplies reaches the service;
	 * storeId follows pageSize in the order the service receives.
	 */
	public GetCategoryProductEntity RequestGetCategoryProductInfo(String cId, String pType, String pageNo, String pageSize, String storeId, String isO2O) {
		return getCategoryProductService.RequestGetCategoryProductInfo(cId, pType, pageNo, pageSize, storeId, isO2O);
	}
}
