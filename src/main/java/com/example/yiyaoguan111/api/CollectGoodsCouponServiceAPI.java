/*
 * Requests coupons by coupon type ids for a goods list; the parameter list goes to BaseAPI
 * unchanged and the reply is read into the shared CommonEntity type.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品列表批量领取优惠券
 */
public class CollectGoodsCouponServiceAPI extends BaseAPI{

	public CollectGoodsCouponServiceAPI(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://dos-router-pro.example/api/coupon/getCouponByCouponTypeIds");
	}

	@Override
	public CommonEntity handlerResult(JSONObject jsonObject)
			throws JSONException {
		// The cart status class uses this same CommonEntity result type.
		return new Gson().fromJson(jsonObject.toString(), CommonEntity.class);
	}

}
