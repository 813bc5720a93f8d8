/*
 * Targets the getWaitReceive router method with the caller's parameters and maps the JSON reply
 * onto a GetWaitReceiveEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetWaitReceiveEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetWaitReceiveAPI extends BaseAPI {

	public GetWaitReceiveAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// Only this method query value differs from the neighbouring getWaitPayment request.
		this.setMethod("https://router.shop.example/sltRouter?method=getWaitReceive");
	}

	@Override
	public GetWaitReceiveEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Reply keys are bound onto entity fields by name.
		return gson.fromJson(json.toString(), GetWaitReceiveEntity.class); 
	}

}
