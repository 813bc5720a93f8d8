/*
 * Starts an examination through the examineStart router method and returns the reply as an
 * ExamineStartEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.ExamineStartEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamineStartAPI extends BaseAPI{

	public ExamineStartAPI(Context context, List<NameValuePair> pm) {
		super(context, pm);
		setMethod("https://router.example/sltRouter?method=examineStart");
	}

	@Override
	public ExamineStartEntity handlerResult(JSONObject json) throws JSONException {
		// A new Gson instance parses the reply text on each call, and absent keys leave their
		// fields at defaults.
		return new Gson().fromJson(json.toString(), ExamineStartEntity.class);
	}

}
