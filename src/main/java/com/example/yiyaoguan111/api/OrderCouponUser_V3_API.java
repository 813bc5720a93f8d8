/*
 * Fetches the user's coupons for a merged order through the router. The reply is decoded into
 * OrderCouponUser_V3_Entity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderCouponUser_V3_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单的优惠卷的信息API
 * 
 */
public class OrderCouponUser_V3_API extends BaseAPI {

	public OrderCouponUser_V3_API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=getMergeOrderUserCouponService");
	}

	@Override
	public OrderCouponUser_V3_Entity handlerResult(JSONObject json) throws JSONException {
		// Binding is by field name, so renaming an entity field stops it from being filled.
		return new Gson().fromJson(json.toString(), OrderCouponUser_V3_Entity.class);
	}

}
