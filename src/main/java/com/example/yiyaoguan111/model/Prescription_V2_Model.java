/*
 * Forwards a paged prescription request to the Prescription_V2_Service created from the context in
 * the constructor, and returns its entity as is.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.Prescription_V2_Entity;
import com.example.yiyaoguan111.service.Prescription_V2_Service;

public class Prescription_V2_Model extends Model {

	Prescription_V2_Service prescription_V2_Service;

	public Prescription_V2_Model(Context context) {
		this.context = context;
		prescription_V2_Service = new Prescription_V2_Service(context);
	}

	/**
	 * The session id and both page values are strings, passed to the service unchecked and in this
	 * order.
	 */
	public Prescription_V2_Entity RequestPrescription_V2_EntityInfo(String sessionid,String pageNo,String pageSize) {
		return prescription_V2_Service.getPrescription_V2_Entity(sessionid, pageNo, pageSize);
	}
}
