/*
 * Binds one fixed endpoint to a BaseAPI request and deserializes the whole JSON response into
 * GetHealthTopNewsEntity with Gson, with no preprocessing.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHealthTopNewsEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthTopNewsServiceAPI extends BaseAPI {
    public GetHealthTopNewsServiceAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://router.111yao.com/sltRouter?method=getHealthheadlineService");
    }
    @Override
    public GetHealthTopNewsEntity handlerResult(JSONObject json)
            throws JSONException {
        // Gson fills entity fields from matching keys; keys the entity does not declare are
        // ignored.
        return new Gson().fromJson(json.toString(), GetHealthTopNewsEntity.class);
    }
}
