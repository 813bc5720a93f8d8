/*
 * Wraps one DiseaseSearchAPPService built from the caller's Context and forwards disease search
 * parameters to it, returning its entity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DiseaseSearchAPPEntity;
import com.example.yiyaoguan111.service.DiseaseSearchAPPService;

public class DiseaseSearchAPPModel extends Model {

	DiseaseSearchAPPService diseaseSearchAPPService;

	/**
	 * Stores the context in the inherited field and creates the service with that same context, so
	 * the service exists before any request method can run.
	 */
	public DiseaseSearchAPPModel(Context context) {
		this.context = context;
		diseaseSearchAPPService = new DiseaseSearchAPPService(context);
	}

	/**
	 * The five strings reach the service in the order they arrive, and no defaulting or checks
	 * happen here.
	 */
	public DiseaseSearchAPPEntity RequestDiseaseSearchAPPEntity(String keyword, String ptype, String pageNo, String pageSize, String disseaseId) {
		return diseaseSearchAPPService.getDiseaseSearchAPPEntity(keyword, ptype, pageNo, pageSize, disseaseId);
	}
}
