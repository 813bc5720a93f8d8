/*
 * Fetches the coupon list; the constructor sets the router method and handlerResult maps the whole
 * reply object onto CouponListServiceEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CouponListServiceEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券列表接口
 */
public class CouponListServiceAPI extends BaseAPI{

	public CouponListServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=couponlistservice");
	}

	@Override
	public CouponListServiceEntity handlerResult(JSONObject jsonObject) throws JSONException {
		// Nested arrays in the reply bind only if the entity declares matching list fields; Gson
		// skips keys the entity lacks.
		return new Gson().fromJson(jsonObject.toString(), CouponListServiceEntity.class);
	}

}
