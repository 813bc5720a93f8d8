/*
 * Requests the prescriptionService router method with the caller's parameter list and binds the
 * JSON reply to PrescriptionEntity using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionServiceAPI extends BaseAPI {

	public PrescriptionServiceAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		this.setMethod("https://router.shop.example/sltRouter?method=prescriptionService");
	}

	@Override
	public PrescriptionEntity handlerResult(JSONObject json) throws JSONException {
		// Declared fields absent from the reply keep their defaults, and unknown keys are ignored.
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), PrescriptionEntity.class);
	}

}
