/*
 * Wraps HdCollectProductService so one Model call fetches an HdCollectProductEntity for the given
 * page, activity and price type.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.HdCollectProductEntity;
import com.example.yiyaoguan111.service.HdCollectProductService;

/**
 * 活动商品Model
 *
 */
public class HdCollectProductModel extends Model {

	HdCollectProductService hdCollectProductService;
	
	public HdCollectProductModel(Context _c)
	{
		this.context=_c;
		hdCollectProductService = new HdCollectProductService(_c);
	}
	
	/**
	 * All four values stay strings and go through unchanged and in the same order, so any paging
	 * arithmetic or validation is left to the service or the caller.
	 */
	public HdCollectProductEntity RequestHdCollectProductEntity(String pageNo,String pageSize,String activityId,String priceType)
	{
		return hdCollectProductService.getHdCollectProductEntity(pageNo,pageSize,activityId,priceType);
	}
	
}
