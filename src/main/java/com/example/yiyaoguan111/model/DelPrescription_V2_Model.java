/*
 * Wraps DelPrescription_V2_Service, which the constructor creates from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DelPrescription_V2_Entity;
import com.example.yiyaoguan111.service.DelPrescription_V2_Service;

public class DelPrescription_V2_Model extends Model {

	DelPrescription_V2_Service delPrescription_V2_Service;

	public DelPrescription_V2_Model(Context context) {
		this.context = context;
		delPrescription_V2_Service = new DelPrescription_V2_Service(context);
	}

	/**
	 * Takes the record id first and the session id second, the reverse of most models here, so
	 * callers must keep that order.
	 */
	public DelPrescription_V2_Entity RequestDelPrescription_V2_EntityInfo(String id,
			String sessionid) {
		return delPrescription_V2_Service.getDelPrescription_V2_Entity(id, sessionid);
	}
}
