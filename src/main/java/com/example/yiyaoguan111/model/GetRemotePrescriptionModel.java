/*
 * Forwards a session id and a pid to a remote prescription service and returns its
 * RemotePrescriptionEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.RemotePrescriptionEntity;
import com.example.yiyaoguan111.service.GetRemotePrescriptionService;

/**
 * 获取远程处方信息
 * */
public class GetRemotePrescriptionModel extends Model {

	private GetRemotePrescriptionService getRemotePrescriptionService;

	public GetRemotePrescriptionModel(Context context) {
		this.context = context;
		this.getRemotePrescriptionService = new GetRemotePrescriptionService(
				context);
	}

	public RemotePrescriptionEntity getRemotePrescription(String sessionid, String pid) {

		// Both values reach the service unchanged, and the class declares no field other than the
		// service.
		return this.getRemotePrescriptionService.getRemotePrescription(sessionid, pid);
	}

}
