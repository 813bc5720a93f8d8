/*
 * Wraps one service so that callers can get a paged broadcast list entity through the model layer,
 * with the page values passed straight through.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetMallBroadcastListEntity;
import com.example.yiyaoguan111.service.GetMallBroadcastListService;

public class GetMallBroadcastListModel extends Model{
	GetMallBroadcastListService getMallBroadcastListService;
	
	public GetMallBroadcastListModel(Context context) {
		this.context=context;
		// The service is built once in the constructor and kept in the field, so later requests on
		// this instance reuse it.
		this.getMallBroadcastListService=new GetMallBroadcastListService(context);
	}
	
	public GetMallBroadcastListEntity requestGetMallBroadcastListEntity(String pageNo,String pageSize){
		return this.getMallBroadcastListService.getMallBroadcastListEntity(pageNo, pageSize);
	}
}
