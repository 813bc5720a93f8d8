/*
 * Targets the getRemoteUrlForScreen router method with the caller's parameters and maps the JSON
 * reply onto a GetSmartScreenUrlEntity.
 */
package com.example.yiyaoguan111.api;

import android.content.Context;

import com.example.yiyaoguan111.entity.GetSmartScreenUrlEntity;
import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务器获取远程url
 */
public class GetSmartScreenUrlServiceAPI extends BaseAPI {

    public GetSmartScreenUrlServiceAPI(Context context, List<NameValuePair> pm) {
        // The parameter list is handed to BaseAPI as given; this class adds only the fixed
        // address.
        super(context, pm);
        this.setMethod("https://router.shop.example/sltRouter?method=getRemoteUrlForScreen");
    }

    @Override
    public GetSmartScreenUrlEntity handlerResult(JSONObject json) throws JSONException {
        Gson gson = new Gson();
        // The JSONObject is turned back into text because Gson reads from a string; type
        // mismatches surface as Gson's unchecked JsonSyntaxException.
        return gson.fromJson(json.toString(), GetSmartScreenUrlEntity.class);
    }
}
