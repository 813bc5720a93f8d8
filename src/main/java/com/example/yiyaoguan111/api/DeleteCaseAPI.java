/*
 * Deletes a case through DeleteCaseService and maps the reply onto DeleteCaseEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.DeleteCaseEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCaseAPI extends BaseAPI{

	public DeleteCaseAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=DeleteCaseService");
		
	}

	@Override
	public DeleteCaseEntity handlerResult(JSONObject json)
			throws JSONException {
		// The reply object is converted to text and passed through Gson, so its keys bind to
		// entity fields with the same names.
		return new Gson().fromJson(json.toString(), DeleteCaseEntity.class);
	}

}
