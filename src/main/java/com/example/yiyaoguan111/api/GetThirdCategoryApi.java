/*
 * Targets the getThirdCategoryList router method with the caller's parameters and maps the reply
 * onto a GetThirdCategoryEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetThirdCategoryEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetThirdCategoryApi extends BaseAPI {

    public GetThirdCategoryApi(Context context, List<NameValuePair> pm) {
        super(context, pm);
        // The router method is chosen by the method query parameter, so only this string picks the
        // server operation.
        setMethod("https://router.shop.example/sltRouter?method=getThirdCategoryList");
    }

    @Override
    public GetThirdCategoryEntity handlerResult(JSONObject json) throws JSONException {
        Gson gson = new Gson();
        // Gson matches JSON keys to entity field names.
        return gson.fromJson(json.toString(), GetThirdCategoryEntity.class);
    }
}
