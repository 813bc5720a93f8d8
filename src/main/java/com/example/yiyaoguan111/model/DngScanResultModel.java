/*
 * Holds one DngScanResultService built from the caller's Context and forwards a three-part lookup
 * to it, returning the service's DngScanResultEntity as is.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DngScanResultEntity;
import com.example.yiyaoguan111.service.DngScanResultService;

public class DngScanResultModel extends Model {

	DngScanResultService dngScanResultService;

	public DngScanResultModel(Context context) {
		this.context = context;
		dngScanResultService = new DngScanResultService(context);
	}

	/**
	 * The arguments go to getHealthData in the order received, with no null or empty checks, so
	 * the service sees exactly what the caller passed.
	 */
	public DngScanResultEntity RequestHealthData(String planNoCommon, String storeId, String measureId) {
		return dngScanResultService.getHealthData(planNoCommon, storeId, measureId);
	}
}
