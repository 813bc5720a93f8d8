/*
 * Builds a search request whose keyword is URL-encoded into a fixed query, asking for page 1 with
 * up to 100 results, and maps the reply onto a KeyWordSearchEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.KeyWordSearchEntity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyWordSearchAPI extends BaseAPI {

	public KeyWordSearchAPI(Context context, String keyWord) {
		// No parameter list is passed on; all input is carried in the address.
		super(context);
		try {
			// URLEncoder turns spaces into "+" and non-ASCII characters into percent-encoded UTF-8
			// bytes, so "cold medicine" becomes "cold+medicine"; a null keyWord throws
			// NullPointerException.
			this.setMethod("https://esearch.shop.example/eSearchControllerV1/do?platformType=app&ptype=1&page=1&size=100&isAutoComplete=1&keyword=" + URLEncoder.encode(keyWord, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this checked exception is not expected
			// here.
			e.printStackTrace();
		}
	}

	@Override
	public KeyWordSearchEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), KeyWordSearchEntity.class); 
	}

}
