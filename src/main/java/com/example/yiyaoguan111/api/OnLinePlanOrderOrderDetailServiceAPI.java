/*
 * Requests the details of a health-plan order through the router. The reply is converted into
 * OnLinePlanOrderDetailEntity, even though the class name repeats the word Order.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class OnLinePlanOrderOrderDetailServiceAPI extends BaseAPI {
	public OnLinePlanOrderOrderDetailServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.shop.example/sltRouter?method=getHealthPlanOrderDetailService");
	}

	@Override
	public OnLinePlanOrderDetailEntity handlerResult(JSONObject json) throws JSONException {
		// A fresh Gson reads the reply text, and JSON keys without a matching field are skipped.
		return  new Gson().fromJson(json.toString(), OnLinePlanOrderDetailEntity.class);
	}
}
