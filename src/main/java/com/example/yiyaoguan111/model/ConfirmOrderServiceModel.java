/*
 * Wraps ConfirmOrderServiceEntityService; the constructor stores the context and creates the
 * service.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.ConfirmOrderServiceEntity;
import com.example.yiyaoguan111.service.ConfirmOrderServiceEntityService;

public class ConfirmOrderServiceModel extends Model {

	ConfirmOrderServiceEntityService confirmOrderServiceEntityService;

	public ConfirmOrderServiceModel(Context context) {
		this.context = context;
		confirmOrderServiceEntityService = new ConfirmOrderServiceEntityService(context);
	}

	/**
	 * As in CancelOrderServiceEntitiyModel, the model's get method calls the service's Request
	 * method, passing the session id then the order id.
	 */
	public ConfirmOrderServiceEntity getConfirmOrderServiceEntity(String sessionId, String orderid) {
		return confirmOrderServiceEntityService.RequestConfirmOrderServiceEntity(sessionId, orderid);
	}
}
