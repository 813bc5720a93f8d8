/*
 * Sends a search key to the saveSearchKey router method with every input carried in the URL, using
 * the context-only base constructor, and reads the reply as a CommonEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveSearchKeyEntityAPI extends BaseAPI {

	public SaveSearchKeyEntityAPI(Context context, String key, String ts, String sn) {
		super(context);
		try {
			// key is URL-encoded as UTF-8, so "a b" is sent as key=a+b, while ts and sn are
			// appended unchanged.
			this.setMethod("https://router.shop.example/sltRouter?method=saveSearchKey&ts=" + ts + "&sn=" + sn
					+ "&key=" + URLEncoder.encode(key, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public CommonEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), CommonEntity.class);
	}

}
