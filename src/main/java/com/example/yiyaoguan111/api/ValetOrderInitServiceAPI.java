/*
 * Sets up order initialization for in-store pickup on getShopOrderO2OInitEditionTwoService and
 * reads the reply as a ShopOrderInitEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 到店自提下单初始化
 */
public class ValetOrderInitServiceAPI extends BaseAPI {
	public ValetOrderInitServiceAPI(Context context,List<NameValuePair> params) {
		super(context, params);
		setMethod("https://router.medshop.example/sltRouter?method=getShopOrderO2OInitEditionTwoService");
	}
	
	@Override
	public ShopOrderInitEntity handlerResult(JSONObject json)throws JSONException {
		Gson gson = new Gson();
		// Gson reads the reply into ShopOrderInitEntity, so no Valet-specific entity is used for
		// this step.
		return gson.fromJson(json.toString(), ShopOrderInitEntity.class);
	}
}
