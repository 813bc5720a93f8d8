/*
 * Targets the getWaitPayment router method with the caller's parameters and maps the JSON reply
 * onto a GetWaitPaymentEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetWaitPaymentEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWaitPaymentAPI extends BaseAPI {

	public GetWaitPaymentAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The server operation is picked only by this method query value.
		this.setMethod("https://router.shop.example/sltRouter?method=getWaitPayment");
	}

	@Override
	public GetWaitPaymentEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson ignores reply keys that have no matching entity field.
		return gson.fromJson(json.toString(), GetWaitPaymentEntity.class); 
	}

}
