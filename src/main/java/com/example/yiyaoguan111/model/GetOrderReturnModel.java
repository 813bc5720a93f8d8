/*
 * Sends a session id, paging values, a return status, a return order number and a date range to
 * its service and returns the resulting entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetOrderReturnEntity;
import com.example.yiyaoguan111.service.GetOrderReturnService;

/**
 * 退货退款列表接口
 * */
public class GetOrderReturnModel extends Model{
	
	GetOrderReturnService getOrderReturnService;
	public GetOrderReturnModel(Context context){
		// The constructor's context goes directly into the new service.
		this.getOrderReturnService=new GetOrderReturnService(context);
	}
	public GetOrderReturnEntity requestGetOrderReturnEntity(String sessionid,String pageNo,String pageSize,
			String returnStatus,String returnOrderNo,String fromDate,String toDate){
		// Seven strings go through in their declared order, with fromDate and toDate last, and no
		// dates are parsed here.
		return this.getOrderReturnService.getGetOrderReturnEntity(sessionid, pageNo, pageSize, returnStatus, returnOrderNo, fromDate, toDate);
	}
}
