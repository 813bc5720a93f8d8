/*
 * Forwards a session id and paging values to its own service and returns the favorite product page
 * entity that the service gives back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetMemberFavoriteProductPageEntity;
import com.example.yiyaoguan111.service.GetMemberFavoriteProductPageService;

public class GetMemberFavoriteProductPageModel extends Model{
	private GetMemberFavoriteProductPageService getMemberFavoriteProductPageService;
	
	public GetMemberFavoriteProductPageModel(Context context){
		this.context=context;
		// One service is created for each model and used by the calls made on that object.
		this.getMemberFavoriteProductPageService=new GetMemberFavoriteProductPageService(context);
	}
	
	/**
	 * The three strings reach the service unchanged and in the same order, and this method does no
	 * checking of them itself.
	 */
	public GetMemberFavoriteProductPageEntity RequestGetMemberFavoriteProductPageInfo(String sessionid,String pageNo,String pageSize){
		return this.getMemberFavoriteProductPageService.getGetMemberFavoriteProductPage(sessionid, pageNo, pageSize);
	}
}
