/*
 * Sends the mobile number, verification code, new password, a fixed newVersion flag and the cached
 * client fields through ResetPwdAPI as a GET with the getTimeHead header. It returns the parsed
 * ResetPwdEntity, or null. Like RegisterMobileService, it uses doGet rather than doPost.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ResetPwdAPI;
import com.example.yiyaoguan111.entity.ResetPwdEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ResetPwdService extends BaseService {

    public ResetPwdService(Context context) {
        super(context);

    }

    public ResetPwdEntity getResetPwd(String mobile, String vcode, String password) {
        List<NameValuePair> l = new ArrayList<NameValuePair>();
        l.add(getValue("mobile", mobile));
        l.add(getValue("vcode", vcode));
        l.add(getValue("password", password));
        // Always the fixed value "true", the same flag RegisterMobileService sends.
        l.add(getValue("newVersion", "true"));

        l.add(getValue("phone_type",
                CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        l.add(getValue("net_type",
                CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        l.add(getValue("system_type",
                CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        l.add(getValue("client_type",
                CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        l.add(getValue("channel_sn",
                CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        l.add(getValue("channel_name",
                CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        l.add(getValue("resolution",
                CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        l.add(getValue("client_version",
                CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new ResetPwdAPI(context, l);
        try {
            // A GET carrying getTimeHead(); a false result or an exception gives null, with only
            // the stack trace printed.
            if (api.doGet(getTimeHead())) {
                return (ResetPwdEntity) api
                        .getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
