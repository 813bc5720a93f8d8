/*
 * Wraps one service so that callers can request a page of GetPingLunAjaxURIService data for a
 * product.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetPingLunAjaxURIServiceEntity;
import com.example.yiyaoguan111.service.GetPingLunAjaxURIServiceService;

public class GetPingLunAjaxURIServiceModel extends Model{
	GetPingLunAjaxURIServiceService getPingLunAjaxURIServiceService;
	
	public GetPingLunAjaxURIServiceModel(Context context){
		this.context=context;
		getPingLunAjaxURIServiceService = new  GetPingLunAjaxURIServiceService(context);
	}
	
	/**
	 * Here page and pageSize are ints while productid and flag are strings, unlike the other
	 * models that take paging values as strings, and all four go to the service unchanged.
	 */
	public GetPingLunAjaxURIServiceEntity RequestGetPingLunAjaxURIService(String productid,int page,String flag,int pageSize){
		return this.getPingLunAjaxURIServiceService.getGetPingLunAjaxURIService(productid, page, flag, pageSize);
	}

}
