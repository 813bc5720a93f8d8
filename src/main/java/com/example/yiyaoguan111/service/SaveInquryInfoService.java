/*
 * Posts a general inquiry, built from a JSONObject, through SaveInquryInfoServiceAPI and returns
 * the parsed CommonEntity, or null when the post fails or throws. saveInquryInfo calls addParam
 * for a fixed list of thirty keys. addParam copies the present, non-empty ones, renames a few, and
 * stores the scene value in a field that is passed to the API constructor. addSign runs after all
 * the user fields and is followed by platFormType and the cached device and channel fields.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SaveInquryInfoServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * 保存问诊信息接口
 *
 */
public class SaveInquryInfoService extends BaseService {
    private Context mContext;
    /**
     * This field is set only by addParam on "scene" and persists across calls on this instance. A
     * call without that key therefore reuses the earlier value.
     */
    private String scene;

    public SaveInquryInfoService(Context context) {
        super(context);
        mContext = context;
    }

    private void addParam(List<NameValuePair> list, String key, JSONObject params) {
        try {
            // Checking has first means a missing key returns quietly instead of throwing and
            // printing a stack trace. The catch then handles only other failures.
            if (!params.has(key)) {
                return;
            }
            String value = params.getString(key);
            // 部分字段提交时使用接口要求的参数名，其余沿用原名
            String name = key;
            // For example, {"diagnosis":"d","firstvisittime":"t"} is sent as selectDisease=d and
            // lastInquiryDate=t. Keys without a case, such as "mobile", keep their own name.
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
                    name = "selectDisease";
                    break;
                case "firstvisittime":
                    name = "lastInquiryDate";
                    break;
                case "scene":
                    // The scene value is stored even when it is empty, but an empty value adds no
                    // pair.
                    scene = value;
                    break;
            }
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
            // Pairs follow the order of these calls, so birthday comes before mobile in the
            // request. "allerty" and "allergy" go out as allerty and isAllerty respectively.
            addParam(list, "allerty", params);//过敏史
            addParam(list, "herbId", params);
            addParam(list, "birth", params);//生日
            addParam(list, "allergy", params);//过敏史
            addParam(list, "isBadEffects", params);//是否有不良反应
            addParam(list, "isUsed", params);//是否曾服用
            addParam(list, "mobile", params);//用户手机号
            addParam(list, "userName", params);//用户名字
            addParam(list, "storeId", params);//门店ID
            addParam(list, "remotePicture", params);//图片地址
            addParam(list, "diagnosis", params);//诊断症状
            addParam(list, "diagnoseHerb", params);
            addParam(list, "oldInquiryId", params);
            addParam(list, "sex", params);//性别
            addParam(list, "scene", params);//场景
            addParam(list, "idcard", params);//身份证号
            addParam(list, "salesman", params); //销售id
            addParam(list, "firstvisittime", params);//就诊时间
            addParam(list, "source", params);//入口来源
            addParam(list, "sessionId", params);
            addParam(list, "remotePictureAli", params);//阿里云的图片
            addParam(list, "uniqueKey", params);
            addParam(list, "medicalHistory", params);// 病史
            addParam(list, "icdNo", params);
            addParam(list, "recordId", params);
            addParam(list, "guardianIdCard", params);//家长身份证号
            addParam(list, "guardianName", params);// 家长名字
            addParam(list, "goodsList", params);// 商品列表
            addParam(list, "planList", params);
            addParam(list, "isO2O", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // addSign runs once every user field is in the list and before platFormType and the device
        // fields are appended.
        addSign(list);
        list.add(getValue("platFormType", "app"));

        list.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        list.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        list.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        list.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        list.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        list.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        list.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        list.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new SaveInquryInfoServiceAPI(context, list, scene);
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
