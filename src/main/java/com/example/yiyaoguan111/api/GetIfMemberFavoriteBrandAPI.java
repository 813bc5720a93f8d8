/*
 * Uses BaseAPI with a fixed endpoint and turns the full JSON reply into
 * GetIfMemberFavoriteBrandEntity with Gson; the caller's parameters go straight to the superclass.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetIfMemberFavoriteBrandEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetIfMemberFavoriteBrandAPI extends BaseAPI {
    public GetIfMemberFavoriteBrandAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getIfMemberFavoriteBrand");
    }
    @Override
    public GetIfMemberFavoriteBrandEntity handlerResult(JSONObject json)
            throws JSONException {
        // Gson binds keys by field name; any key the entity lacks is dropped silently.
        return new Gson().fromJson(json.toString(), GetIfMemberFavoriteBrandEntity.class);
    }
}
