/*
 * Asks a status service for the remote prescription status of one order id and returns the entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RemotePrescriptionStatusEntity;
import com.example.yiyaoguan111.service.GetRemotePrescriptionStatusService;

/**
 * 获取处方单信息
 * */
public class GetRemotePrescriptionStatusModel extends Model {

	private GetRemotePrescriptionStatusService getRemotePrescriptionStatusService;

	public GetRemotePrescriptionStatusModel(Context context) {
		this.context = context;
		this.getRemotePrescriptionStatusService = new GetRemotePrescriptionStatusService(
				context);
	}

	/**
	 * Only an order id is needed here, with no session id, unlike GetRemotePrescriptionModel.
	 */
	public RemotePrescriptionStatusEntity getRemoteStatus(String orderid) {

		// The service result is returned directly, without any mapping.
		return this.getRemotePrescriptionStatusService
				.getRemoteStatus(orderid);
	}

}
