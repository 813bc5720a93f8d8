/*
 * Targets the getTagByCart router method and parses the JSON reply into a GetTagByCartEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetTagByCartEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTagByCartServiceAPI extends BaseAPI {

    public GetTagByCartServiceAPI(Context context,List<NameValuePair> pm) {
        super(context,pm);
        // The address is fixed here; the request content comes only from the pm list given to
        // BaseAPI.
        this.setMethod("https://router.shop.example/sltRouter?method=getTagByCart");
    }

    @Override
    public GetTagByCartEntity handlerResult(JSONObject json) throws JSONException {
        Gson gson = new Gson();
        // The reply object is re-serialized to text so Gson can bind it onto the entity's fields.
        return gson.fromJson(json.toString(), GetTagByCartEntity.class);
    }

}
