/*
 * Retrieves a GetDiseaseTypeAPPEntity through a GetDiseaseTypeAPPService built from the caller's
 * Context; the request takes no parameters.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetDiseaseTypeAPPEntity;
import com.example.yiyaoguan111.service.GetDiseaseTypeAPPService;

public class GetDiseaseTypeAPPModel extends Model {

	GetDiseaseTypeAPPService getDiseaseTypeAPPService;

	public GetDiseaseTypeAPPModel(Context context) {
		this.context = context;
		getDiseaseTypeAPPService = new GetDiseaseTypeAPPService(context);
	}

	/**
	 * The service result is returned as is, including null if the service yields one.
	 */
	public GetDiseaseTypeAPPEntity requestGetDiseaseTypeAPPEntity() {
		return getDiseaseTypeAPPService.getGetDiseaseTypeAPPEntity();
	}
}
