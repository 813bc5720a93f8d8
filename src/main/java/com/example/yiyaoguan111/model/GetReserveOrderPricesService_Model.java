/*
 * Passes a session id, goodid, num, source and receiverId to a reserve order prices service and
 * returns its entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetReserveOrderPricesServiceEntity;
import com.example.yiyaoguan111.service.GetReserveOrderPricesService_Service;

public class GetReserveOrderPricesService_Model extends Model{
	GetReserveOrderPricesService_Service getReserveOrderPricesService_Service;
	
	public GetReserveOrderPricesService_Model(Context context) {
		this.context=context;
		this.getReserveOrderPricesService_Service=new GetReserveOrderPricesService_Service(context);
	}
	
	/**
	 * num is a string, so callers must turn any count into text first, and all five values go
	 * through in their declared order.
	 */
	public GetReserveOrderPricesServiceEntity RequestGetReserveOrderPricesServiceEntity(String sessionId,String goodid,String num,String source,String receiverId){
		return this.getReserveOrderPricesService_Service.getGetReserveOrderPricesServiceEntity(sessionId, goodid, num, source, receiverId);
	}
	
}
