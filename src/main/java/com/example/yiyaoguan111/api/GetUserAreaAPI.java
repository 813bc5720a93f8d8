/*
 * Targets the GetReceiverAddressURIService-V6 router method and parses the reply into a
 * GetUserAreaEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetUserAreaEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserAreaAPI extends BaseAPI {

	public GetUserAreaAPI(Context context,List<NameValuePair> pm) {
		super(context,pm);
		// The method string names a receiver-address service with a V6 suffix, and that is what
		// this class requests.
		this.setMethod("https://router.shop.example/sltRouter?method=GetReceiverAddressURIService-V6");
	}

	@Override
	public GetUserAreaEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		// Gson binds the reply by matching key names.
		return gson.fromJson(json.toString(), GetUserAreaEntity.class); 
	}

}
