/*
 * Sends its parameters to a fixed plan endpoint through BaseAPI and maps the entire JSON reply
 * into GetHealthPLanDetailEntity with Gson.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetHealthPLanDetailEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthyPlanServiceAPI extends BaseAPI {
    public GetHealthyPlanServiceAPI(Context context, List<NameValuePair> pm) {
        super(context, pm);
        this.setMethod("https://dos-router-pro.111yao.cn//api/plan/getPlanInfoOnlineO2O");
    }
    @Override
    public GetHealthPLanDetailEntity handlerResult(JSONObject json)
            throws JSONException {
        // Fields with no matching key in the response keep Gson's defaults, such as null for
        // objects.
        return new Gson().fromJson(json.toString(), GetHealthPLanDetailEntity.class);

    }
}
