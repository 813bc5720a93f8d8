/*
 * Calls the service router, where the query parameter selects the addCoupon method, and returns
 * the reply as an AddCouponEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddCouponEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券直接领取
 */
public class AddCouponAPI extends BaseAPI{

	public AddCouponAPI(Context context, List<NameValuePair> im) {
		super(context, im);
		setMethod("https://service.example/sltRouter?method=addCoupon");
	}

	@Override
	public AddCouponEntity handlerResult(JSONObject result) throws JSONException {
		// A new Gson is built on each call, and keys absent from the reply leave the entity's
		// fields at their defaults.
		return new Gson().fromJson(result.toString(),
				AddCouponEntity.class);
	}

}
