/*
 * Asks the server for the latest version information for the given version and type and returns a
 * VersionURIServiceEntity. The list holds version, type and the eight client descriptors read from
 * CacheUtils. No addSign call or time header is used, and VersionURIServiceAPI posts it with the
 * plain doPost.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.VersionURIServiceAPI;
import com.example.yiyaoguan111.entity.VersionURIServiceEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 版本更新 获取最新版本信息接口
 *
 */
public class VersionURIServiceService extends BaseService {

    public VersionURIServiceService(Context context) {
        super(context);
    }

    /**
     * Both arguments go out unchanged. A false doPost result, or any exception while posting or
     * casting the handled result, ends in null, so a caller must treat null as no information
     * rather than as no update.
     */
    public VersionURIServiceEntity getVersionURIService(String version, String type) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("version", version));
        params.add(getValue("type", type));

        // client_version is read from the cache separately from the version argument, so the two
        // may be sent with different values.
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new VersionURIServiceAPI(context, params);

        try {
            if (api.doPost()) {
                return (VersionURIServiceEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
