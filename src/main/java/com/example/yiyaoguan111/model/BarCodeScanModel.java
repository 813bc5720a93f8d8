/*
 * Wraps BarCodeScanService, which the constructor creates with the stored context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.BarCodeScanEntity;
import com.example.yiyaoguan111.service.BarCodeScanService;

public class BarCodeScanModel extends Model {

	BarCodeScanService barCodeScanService;

	public BarCodeScanModel(Context context) {
		this.context = context;
		barCodeScanService = new BarCodeScanService(context);
	}

	/**
	 * Takes only the scanned qrcode string, with no session id, and returns the service's
	 * BarCodeScanEntity.
	 */
	public BarCodeScanEntity RequestBarCodeScanEntity(String qrcode) {
		return barCodeScanService.getBarCodeScanEntity(qrcode);
	}
}
