/*
 * Prepares the order-submitted confirmation for in-store pickup on
 * getShopOrderSubmitSuccessEditionTwoService and maps the JSON reply to a ValetorderPayOkEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ValetorderPayOkEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 到店自提订单提交成功
 * 
 */
public class ValetOrderPayOkServiceAPI extends BaseAPI {
	// 构造方法
	public ValetOrderPayOkServiceAPI(Context context,
			List<NameValuePair> params) {
		super(context, params);
		// Despite the PayOk class name, the method value asks for submit success, not pay success,
		// and the pay-success methods are chosen in StoreInOrderPayOkAPI.
		setMethod("https://router.medshop.example/sltRouter?method=getShopOrderSubmitSuccessEditionTwoService");
	}

	@Override
	public ValetorderPayOkEntity handlerResult(JSONObject json)
			throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), ValetorderPayOkEntity.class);
	}

}
