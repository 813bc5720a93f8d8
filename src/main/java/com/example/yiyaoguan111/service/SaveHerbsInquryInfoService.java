/*
 * Posts an herbal-medicine inquiry, built from a JSONObject, through SaveHerbsInquryInfoServiceAPI
 * and returns the parsed CommonEntity, or null on failure. addParam copies each chosen key into
 * the request and renames some of them. It also records the scene value in a field that
 * saveInquryInfo then passes to the API constructor. addSign runs after the user fields and before
 * the fixed client, platform and source values and the cached device fields.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SaveHerbsInquryInfoServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * 保存中药问诊信息接口
 *
 */
public class SaveHerbsInquryInfoService extends BaseService {
    private Context mContext;
    /**
     * This field is set only as a side effect of addParam on "scene". It outlives a call, so a
     * call whose params lack "scene" keeps the value from an earlier call on the same instance.
     */
    private String scene;

    public SaveHerbsInquryInfoService(Context context) {
        super(context);
        mContext = context;
    }

    private void addParam(List<NameValuePair> list, String key, JSONObject params) {
        try {
            // getString throws JSONException for a missing key. The catch below absorbs it, so
            // only this key is skipped and the next addParam call still runs.
            String value = params.getString(key);
            // 部分字段提交时使用接口要求的参数名，其余沿用原名
            String name = key;
            switch (key) {
                case "birth":
                    name = "birthday";
                    break;

                case "allergy":
                    name = "isAllerty";
                    break;

                case "userName":
                    name = "name";
                    break;

                case "diagnosis":
                    name = "symptomHerb";
                    break;

                case "scene":
                    // scene is recorded even when the value is empty, although the pair itself is
                    // added only for non-empty values.
                    scene = value;
                    break;
            }
            // For example, {"userName":"x","sex":""} yields the pair name=x and nothing for sex.
            if (!TextUtils.isEmpty(value)) {
                list.add(getValue(name, value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CommonEntity saveInquryInfo(JSONObject params) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        try {
            // "allerty" keeps its own name, while "allergy" below is sent as isAllerty, so both
            // can appear in one request.
            addParam(list, "allerty", params);//过敏史
            addParam(list, "birth", params);//生日
            addParam(list, "allergy", params);//过敏史
            addParam(list, "mobile", params);//用户手机号
            addParam(list, "userName", params);//用户名字
            addParam(list, "diagnosis", params);//诊断症状
            addParam(list, "sex", params);//性别
            addParam(list, "scene", params);//场景
            addParam(list, "idcard", params);//身份证号
            addParam(list, "sessionId", params);
            addParam(list, "remotePictureAli", params);//阿里云的图片

        } catch (Exception e) {
            e.printStackTrace();
        }
        addSign(list);
        // client_type is added here as "Android" and again below from the cache, so the list holds
        // two pairs with that name.
        list.add(getValue("client_type", "Android"));
        list.add(getValue("platFormType", "app"));
        list.add(getValue("source", "2"));

        list.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        list.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        list.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        list.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        list.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        list.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        list.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        list.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        // scene is read here, after every addParam call has run.
        BaseAPI api = new SaveHerbsInquryInfoServiceAPI(context, list, scene);
        try {
            if (api.doPost()) {
                return (CommonEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
