/*
 * Fixes the endpoint of a BaseAPI request and maps the whole JSON reply onto GetIfReturnsEntity
 * using Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetIfReturnsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetIfReturnsAPI extends BaseAPI {
    public GetIfReturnsAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getIfReturns");
    }
    @Override
    public GetIfReturnsEntity handlerResult(JSONObject json)
            throws JSONException {
        // The reply is not inspected here; the entity reflects whatever keys the server returned.
        return new Gson().fromJson(json.toString(), GetIfReturnsEntity.class);
    }
}
