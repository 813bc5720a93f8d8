/*
 * Builds the payment-success request for either an in-store pickup order or a mobile prescription
 * order, and decodes both kinds of reply into the single StoreInOrderPayOkEntity type.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreInOrderPayOkEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店取药订单支付成功
 * 
 */
public class StoreInOrderPayOkAPI extends BaseAPI {
	/**
	 * isStoreInOrder : true 门店取药 false 移动处方
	 */
	public StoreInOrderPayOkAPI(Context context, boolean isStoreInOrder,
			List<NameValuePair> params) {
		super(context, params);
		// The flag changes only the method value on the same router URL: true yields
		// getShopOrderPaySuccessServive and false yields getRxOrderPaySuccessServive.
		setMethod("https://router.medshop.example/sltRouter?" + (isStoreInOrder ? "method=getShopOrderPaySuccessServive"
				: "method=getRxOrderPaySuccessServive"));
	}

	@Override
	public StoreInOrderPayOkEntity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), StoreInOrderPayOkEntity.class);
	}

}
