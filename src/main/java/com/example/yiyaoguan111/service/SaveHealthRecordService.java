/*
 * Posts a health record through SaveHealthRecordServiceAPI and returns the parsed CommonEntity, or
 * null on failure. The request holds addSign's additions, the session id, the cached token and a
 * fixed platform type. Next comes one pair for each non-empty String field of the record, found by
 * reflection, and then the cached device and channel fields.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SaveHealthRecordServiceAPI;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 保存健康档案接口
 *
 */
public class SaveHealthRecordService extends BaseService {
    /**
     * Holds the same Context passed to the superclass. Only the token lookup reads it.
     */
    private Context mContext;

    public SaveHealthRecordService(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 处理额外参数，HealthRecord属性的参数
     *
     * @param healthRecord
     * @param list
     */
    private void handParams(HealthRecord healthRecord, List<NameValuePair> list) {
        try {
            // getDeclaredFields returns only fields declared by the record's own runtime class,
            // not inherited ones, and Java guarantees no order. The order of these pairs in the
            // request is therefore not fixed.
            Field[] fields = healthRecord.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                fields[i].setAccessible(true);
                String name = fields[i].getName();
                // Each field value is cast to String. A field of another type throws
                // ClassCastException, which ends the loop: pairs added before it stay and the
                // remaining fields are dropped.
                String value = (String) fields[i].get(healthRecord);
                // A field holding null or "" adds no pair, while a field holding "170" adds its
                // own name with "170".
                if (!TextUtils.isEmpty(value)) {
                    list.add(getValue(name, value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If record is null, getClass throws NullPointerException inside handParams, whose catch
     * absorbs it. The request then goes out without any record fields.
     */
    public CommonEntity saveHealthRecord(HealthRecord record, String sessionId
    ) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();

        addSign(list);
        list.add(getValue("sessionId", sessionId));
        // storeSessionId is taken from the cached TOKEN and is sent in addition to the caller's
        // sessionId.
        list.add(getValue("storeSessionId", CacheUtils.getString(mContext, StringUtil.TOKEN, "")));
        list.add(getValue("platformType", "android"));
        handParams(record, list);
        list.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        list.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        list.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        list.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        list.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        list.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        list.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        list.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new SaveHealthRecordServiceAPI(context, list);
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
