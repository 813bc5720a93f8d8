/*
 * Wraps PrescriptionService so callers fetch one page of PrescriptionEntity data through a Model
 * method.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.service.PrescriptionService;

public class PrescriptionModel extends Model {

	private PrescriptionService prescriptionService;

	public PrescriptionModel(Context _c) {
		this.context = _c;
		prescriptionService = new PrescriptionService(_c);
	}

	/**
	 * Forwards pageNo and pageSize, both strings, to getPrescriptionData; no session id is passed
	 * at this layer.
	 */
	public PrescriptionEntity RequestPersonInfo(String pageNo, String pageSize) {
		return prescriptionService.getPrescriptionData(pageNo, pageSize);
	}
}
