/*
 * Wraps CancelOrderServiceEntitiyService; the constructor stores the context and creates the
 * service.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import com.example.yiyaoguan111.entity.CancelOrderEntitiy;
import com.example.yiyaoguan111.service.CancelOrderServiceEntitiyService;

public class CancelOrderServiceEntitiyModel extends Model {

	CancelOrderServiceEntitiyService cancelOrderServiceEntitiyService;

	public CancelOrderServiceEntitiyModel(Context context) {
		this.context = context;
		cancelOrderServiceEntitiyService = new CancelOrderServiceEntitiyService(context);
	}

	/**
	 * Here the model method is the get and the service method is the Request, the reverse of most
	 * models; cancelType, cancleReason and orderid follow the session id in that order.
	 */
	public CancelOrderEntitiy getCancelOrderServiceEntitiy(String sessionId, String cancelType,
			String cancleReason, String orderid) {
		return cancelOrderServiceEntitiyService.RequestCancelOrCancelOrderServiceEntitiy(sessionId, cancelType, cancleReason, orderid);
	}
}
