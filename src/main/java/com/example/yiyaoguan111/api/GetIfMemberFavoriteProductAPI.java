/*
 * Attaches a fixed endpoint to a BaseAPI request, passing the caller's parameters on unchanged,
 * and deserializes the complete JSON response into GetIfMemberFavoriteProductEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetIfMemberFavoriteProductEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetIfMemberFavoriteProductAPI extends BaseAPI {
    public GetIfMemberFavoriteProductAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getIfMemberFavoriteProduct");
    }
    @Override
    public GetIfMemberFavoriteProductEntity handlerResult(JSONObject json)
            throws JSONException {
        // No key is checked before binding, so absent keys simply leave entity fields at their
        // defaults.
        return new Gson().fromJson(json.toString(), GetIfMemberFavoriteProductEntity.class);
    }
}
