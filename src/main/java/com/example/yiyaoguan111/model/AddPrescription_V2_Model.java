/*
 * Wraps AddPrescription_V2_Service: the constructor stores the context and builds the service, and
 * the one request method passes its seven strings straight through.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.AddPrescription_V2_Entity;
import com.example.yiyaoguan111.service.AddPrescription_V2_Service;

public class AddPrescription_V2_Model extends Model {

	AddPrescription_V2_Service addPrescription_V2_Service;

	public AddPrescription_V2_Model(Context context) {
		this.context = context;
		addPrescription_V2_Service = new AddPrescription_V2_Service(context);
	}

	/**
	 * Order matters: the description comes before the session id here, followed by ifhelp and img1
	 * to img4.
	 */
	public AddPrescription_V2_Entity RequestAddPrescription_V2_EntityInfo(String diseaseDescrip,String sessionid, String ifhelp,String img1,String img2,String img3,String img4) {
		return addPrescription_V2_Service.getAddPrescription_V2_Entity(diseaseDescrip, sessionid, ifhelp, img1, img2, img3, img4);
	}
}
