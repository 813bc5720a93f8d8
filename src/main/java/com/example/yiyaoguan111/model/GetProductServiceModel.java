/*
 * Forwards a product id, a store id and isO2o to a product service and returns the
 * GetProductEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetProductEntity;
import com.example.yiyaoguan111.service.GetProductService;

public class GetProductServiceModel extends Model{
	GetProductService getProductService;
	
	public GetProductServiceModel(Context context) {
		this.context=context;
		this.getProductService=new GetProductService(context);
	}
	
	public GetProductEntity RequsetGetProduct(String productId,String storeid,String isO2o){
		// storeid and isO2o pass along as given, and no default values are filled in here.
		return this.getProductService.getProduct(productId,storeid,isO2o);
	}
}
