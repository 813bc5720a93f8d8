/*
 * Builds a search request whose inputs all travel in the URL of the eSearch controller, with no
 * parameter list, and binds the JSON reply to PlanSearchResultEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.PlanSearchResultEntity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanSearchResultAPI extends BaseAPI {

	public PlanSearchResultAPI(Context context, String keyword, String page, String size, String ptype, String isO2O) {
		super(context);
		try {
			// Only keyword is URL-encoded, so "cold tablet" is sent as keyword=cold+tablet. ptype,
			// page, size and isO2O (sent as rxO2O) are appended as given, and a null one appears
			// as "null".
			this.setMethod("https://esearch.shop.example/eSearchControllerV1/do?platformType=app&ptype=" + ptype + "&page=" + page
					+ "&size=" + size + "&rxO2O=" + isO2O + "&keyword=" + URLEncoder.encode(keyword, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public PlanSearchResultEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), PlanSearchResultEntity.class);
	}

}
