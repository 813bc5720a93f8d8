/*
 * Retrieves the coupon codes available for an order. The constructor sets the router method, and
 * handlerResult binds the reply to OrderCouponCodeListServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderCouponCodeListServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderCouponCodeListServiceAPI  extends BaseAPI{
	public OrderCouponCodeListServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=orderCouponCodeListService");
	}

		@Override
	public OrderCouponCodeListServiceEntity handlerResult(JSONObject json) throws JSONException {
		// Gson creates the entity from the reply text, and unmatched keys are silently ignored.
		return new Gson().fromJson(json.toString(), OrderCouponCodeListServiceEntity.class);
		}
}
