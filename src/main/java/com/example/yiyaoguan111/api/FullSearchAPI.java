/*
 * Builds a search request that carries the paging, type and keyword values in the URL itself, and
 * maps the JSON answer onto a FullSearchEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全文搜索. requestUrl already ends with "&", the search terms follow it.
 */
public class FullSearchAPI extends BaseAPI {

	public FullSearchAPI(Context context, String keyword, String pageNo, String requestCount, String pType, String requestUrl) {
		super(context);
		try {
			// Only keyword is URL-encoded. With requestUrl R, pageNo 2, requestCount 20, pType 1
			// and keyword "a b", method becomes R + page=2&size=20&ptype=1&keyword=a+b.
			this.setMethod(requestUrl + "page=" + pageNo + "&size=" + requestCount + "&ptype=" + pType
					+ "&keyword=" + URLEncoder.encode(keyword, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public FullSearchEntity handlerResult(JSONObject json) throws JSONException {
		Gson gson = new Gson();
		return gson.fromJson(json.toString(), FullSearchEntity.class);
	}
}
