/*
 * Posts to the router's addPrescription-V2 method, which is named in the URL query rather than in
 * the parameter list, and decodes the reply into an AddPrescription_V2_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddPrescription_V2_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (添加处方)V2
 */
public class AddPrescription_V2_API extends BaseAPI {

	public AddPrescription_V2_API(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://service.example/sltRouter?method=addPrescription-V2");
	}

	@Override
	public AddPrescription_V2_Entity handlerResult(JSONObject result)
			throws JSONException {
		// Gson fills only the fields whose names match reply keys, and the others stay null or
		// zero.
		return new Gson().fromJson(result.toString(),
				AddPrescription_V2_Entity.class);
	}

}
