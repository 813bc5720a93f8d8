/*
 * Deletes a prescription through the V2 router method; the caller's NameValuePair list is
 * forwarded to BaseAPI and the reply comes back as a DelPrescription_V2_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DelPrescription_V2_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除处方单
 */
public class DelPrescription_V2_API extends BaseAPI{

	public DelPrescription_V2_API(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=delPrescription-V2");
	}

	@Override
	public DelPrescription_V2_Entity handlerResult(JSONObject jsonObject)
			throws JSONException {
		// Absent keys leave entity fields at Java defaults, so a bare reply object still yields a
		// non-null entity.
		return new Gson().fromJson(jsonObject.toString(), DelPrescription_V2_Entity.class);
	}

}
