/*
 * Passes a longitude, a latitude and a session id to GetStoreIdByJingWeiService and returns the
 * GetStoreidByJingWeiEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetStoreidByJingWeiEntity;
import com.example.yiyaoguan111.service.GetStoreIdByJingWeiService;

public class GetStoreIdByJingWeiModel extends Model{
	/**
	 * The field is named applyReturnService but holds a GetStoreIdByJingWeiService.
	 */
	GetStoreIdByJingWeiService applyReturnService;

	public GetStoreIdByJingWeiModel(Context context){
		this.context=context;
		this.applyReturnService=new GetStoreIdByJingWeiService(context);
	}
	
	public GetStoreidByJingWeiEntity RequestApplyReturnInfo(String longitude,String latitude,String sessionid){
		// Longitude comes before latitude here, and the service method that is called is
		// getAddMemberFavoriteBrand.
		return this.applyReturnService.getAddMemberFavoriteBrand(longitude, latitude,sessionid);
	}
}
