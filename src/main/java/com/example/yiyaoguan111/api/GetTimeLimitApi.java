/*
 * Targets the getTimeLimitData router method and parses its JSON reply into a GetTimeLimitEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetTimeLimitEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTimeLimitApi extends BaseAPI {

    public GetTimeLimitApi(Context context, List<NameValuePair> pm) {
        super(context, pm);
        // Everything except this fixed address comes from the pm list handed to BaseAPI.
        setMethod("https://router.shop.example/sltRouter?method=getTimeLimitData");
    }

    @Override
    public GetTimeLimitEntity handlerResult(JSONObject json) throws JSONException {
        Gson gson = new Gson();
        // A new Gson is created per reply and binds keys to fields by name.
        return gson.fromJson(json.toString(), GetTimeLimitEntity.class);
    }
}
