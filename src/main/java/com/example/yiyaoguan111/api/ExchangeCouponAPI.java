/*
 * Redeems a coupon through exchangeCoupon and binds the reply to ExchangeCouponEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ExchangeCouponEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeCouponAPI extends BaseAPI {

	public ExchangeCouponAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=exchangeCoupon");
	}

	@Override
	public ExchangeCouponEntity handlerResult(JSONObject json) throws JSONException {
		// The reply object is turned into text and handed to Gson, which fills fields with
		// matching names and ignores the rest.
		return new Gson().fromJson(json.toString(), ExchangeCouponEntity.class);
	}

}
