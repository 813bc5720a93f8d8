/*
 * Wraps CheckedCartItemURIServiceService, which the constructor creates from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.CheckedCartItemURIServiceService;

public class CheckedCartItemURIServiceModel extends Model {

	CheckedCartItemURIServiceService checkedCartItemURIServiceService;

	public CheckedCartItemURIServiceModel(Context context) {
		this.context = context;
		checkedCartItemURIServiceService = new CheckedCartItemURIServiceService(context);
	}

	/**
	 * Despite the AlterCart name, it calls getCheckedCartItemURIService with the session id,
	 * goodsNo, remoteIds, flag, storeId and isO2O in order and returns a CommonEntity.
	 */
	public CommonEntity RequestAlterCartURIServiceEntity(String sessionid,String goodsNo,String remoteIds,String flag,String storeId,String isO2O) {
		return checkedCartItemURIServiceService.getCheckedCartItemURIService(sessionid, goodsNo, remoteIds, flag, storeId, isO2O);
	}
}
