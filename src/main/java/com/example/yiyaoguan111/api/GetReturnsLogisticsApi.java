/*
 * Binds the getReturnsLogistics router method to a request and turns its JSON reply into a
 * GetReturnsLogisticsEntity; the constructor fixes the address and handlerResult parses the reply.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetReturnsLogisticsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetReturnsLogisticsApi extends BaseAPI {

    public GetReturnsLogisticsApi(Context context, List<NameValuePair> pm) {
        super(context, pm);
        setMethod("https://router.shop.example/sltRouter?method=getReturnsLogistics");
    }

    @Override
    public GetReturnsLogisticsEntity handlerResult(JSONObject json) throws JSONException {
        // Gson fills entity fields whose names match JSON keys; keys with no matching field are
        // skipped, and absent keys leave fields at their defaults.
        Gson gson = new Gson();
        return gson.fromJson(json.toString(), GetReturnsLogisticsEntity.class);
    }
}
