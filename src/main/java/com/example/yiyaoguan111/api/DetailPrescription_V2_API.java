/*
 * Retrieves prescription details through the V2 router method, passing the caller's parameters to
 * BaseAPI and binding the reply to DetailPrescription_V2_Entity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DetailPrescription_V2_Entity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处方单详情接口
 */
public class DetailPrescription_V2_API extends BaseAPI{

	public DetailPrescription_V2_API(Context context,
			List<NameValuePair> lists) {
		super(context, lists);
		setMethod("https://router.example/sltRouter?method=detailPrescription-V2");
	}

	@Override
	public DetailPrescription_V2_Entity handlerResult(JSONObject jsonObject)
			throws JSONException {
		// If the reply and the entity disagree on a field's type, Gson throws JsonSyntaxException
		// rather than JSONException.
		return new Gson().fromJson(jsonObject.toString(), DetailPrescription_V2_Entity.class);
	}

}
