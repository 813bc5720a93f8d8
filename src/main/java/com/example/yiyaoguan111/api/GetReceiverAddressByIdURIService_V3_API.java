/*
 * Requests the router method getReceiverAddressByIdURIService-V3, whose name uses a hyphen where
 * the class name uses underscores, and binds the reply to
 * GetReceiverAddressByIdURIService_V3_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.GetReceiverAddressByIdURIService_V3_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetReceiverAddressByIdURIService_V3_API extends BaseAPI {

	public GetReceiverAddressByIdURIService_V3_API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=getReceiverAddressByIdURIService-V3");
	}

	@Override
	public GetReceiverAddressByIdURIService_V3_Entity handlerResult(JSONObject json) throws JSONException {
		// A fresh Gson per call parses the re-serialised JSONObject. Keys with no matching field
		// are ignored.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), GetReceiverAddressByIdURIService_V3_Entity.class);
	}

}
