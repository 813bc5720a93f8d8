/*
 * Calls the router method prescription-V2, whose name uses a hyphen where the class uses an
 * underscore, and maps the reply onto Prescription_V2_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.Prescription_V2_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Prescription_V2_API extends BaseAPI {

	public Prescription_V2_API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=prescription-V2");
	}

	@Override
	public Prescription_V2_Entity handlerResult(JSONObject json) throws JSONException {
		// The JSONObject is re-serialised so Gson can parse it as text.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), Prescription_V2_Entity.class);
	}

}
