/*
 * Sends a store search with seven string filters to one service call and returns the resulting
 * store list entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.O2oStoreListEntity;
import com.example.yiyaoguan111.service.GetO2oStoreListService;

/**
 * 门店筛选数据接口
 * 
 * */
public class GetO2oStoreListModel extends Model {

	private GetO2oStoreListService getO2oStoreListService;

	public GetO2oStoreListModel(Context context) {
		this.context = context;
		// The service gets the same context that the model stores in the field inherited from
		// Model.
		this.getO2oStoreListService = new GetO2oStoreListService(context);
	}

	public O2oStoreListEntity getO2oStoreList(String sessionid,String keyword, String pageNo, String pageSize,
			String rxtype, String remoteId, String operateStatus) {
		// All seven arguments pass in their declared order, sessionid first and operateStatus
		// last, so the caller and the service must agree on that order.
		return this.getO2oStoreListService.getO2oStoreList(sessionid, keyword, pageNo, pageSize,
				rxtype, remoteId, operateStatus);
	}

}
