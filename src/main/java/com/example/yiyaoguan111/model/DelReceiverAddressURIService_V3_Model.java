/*
 * Wraps DelReceiverAddressURIService_V3_Service, which the constructor builds from the same
 * context it stores in the inherited field.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.DelReceiverAddressURIService_V3_Entity;
import com.example.yiyaoguan111.service.DelReceiverAddressURIService_V3_Service;

public class DelReceiverAddressURIService_V3_Model extends Model {

	DelReceiverAddressURIService_V3_Service delReceiverAddressURIService_V3_Service;

	public DelReceiverAddressURIService_V3_Model(Context context) {
		this.context = context;
		delReceiverAddressURIService_V3_Service = new DelReceiverAddressURIService_V3_Service(context);
	}

	/**
	 * Like the prescription models, it takes id before sessionid; since both are strings, swapping
	 * them would still compile.
	 */
	public DelReceiverAddressURIService_V3_Entity requestDelReceiverAddressURIService_V3_Entity(String id, String sessionid) {
		return delReceiverAddressURIService_V3_Service.getDelReceiverAddressURIService_V3_Entity(id, sessionid);
	}
}
