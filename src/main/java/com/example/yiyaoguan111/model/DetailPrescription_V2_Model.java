/*
 * Wraps DetailPrescription_V2_Service, which the constructor creates from the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DetailPrescription_V2_Entity;
import com.example.yiyaoguan111.service.DetailPrescription_V2_Service;

public class DetailPrescription_V2_Model extends Model {

	DetailPrescription_V2_Service detailPrescription_V2_Service;

	public DetailPrescription_V2_Model(Context context) {
		this.context = context;
		detailPrescription_V2_Service = new DetailPrescription_V2_Service(context);
	}

	/**
	 * Follows DelPrescription_V2_Model's order, id then sessionid, and returns the service's
	 * DetailPrescription_V2_Entity.
	 */
	public DetailPrescription_V2_Entity RequestDetailPrescription_V2_EntityInfo(String id, String sessionid) {
		return detailPrescription_V2_Service.getDetailPrescription_V2_Entity(id, sessionid);
	}
}
