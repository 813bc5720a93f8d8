/*
 * Posts the mobile number, password, verification code and a caller-supplied source, along with
 * the eight cached client fields, through RegisterAPI. It returns the parsed RegisterEntity, or
 * null. Compared with RegisterMobileService, it uses a POST without a time header, sends the code
 * as vcode, sends a source value instead of a store id, and sends no device id.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.RegisterAPI;
import com.example.yiyaoguan111.entity.RegisterEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RegisterService extends BaseService
{
    public RegisterService(Context context) {
        super(context);
    }

    public RegisterEntity getRegister(String mobile, String password, String vcode, String source)
    {
        List<NameValuePair> values = new ArrayList<NameValuePair>();
        // Caller values go first, in the order mobile, password, vcode, source; none of them is
        // checked for null or empty before sending.
        values.add(getValue("mobile", mobile));
        values.add(getValue("password", password));
        values.add(getValue("vcode", vcode));
        values.add(getValue("source", source));
        values.add(getValue("phone_type", CacheUtils.getString(this.context, StringUtil.PHONE_TYPE, "")));
        values.add(getValue("net_type", CacheUtils.getString(this.context, StringUtil.NET_TYPE, "")));
        values.add(getValue("system_type", CacheUtils.getString(this.context, StringUtil.SYSTEM_TYPE, "")));
        values.add(getValue("client_type", CacheUtils.getString(this.context, StringUtil.CLIENT_TYPE, "")));
        values.add(getValue("channel_sn", CacheUtils.getString(this.context, StringUtil.CHANNEL_SN, "")));
        values.add(getValue("channel_name", CacheUtils.getString(this.context, StringUtil.CHANNEL_NAME, "")));
        values.add(getValue("resolution", CacheUtils.getString(this.context, StringUtil.RESOLUTION, "")));
        values.add(getValue("client_version", CacheUtils.getString(this.context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new RegisterAPI(this.context, values);
        try
        {
            // A null result covers both a false doPost and any exception, including a
            // ClassCastException if the API yields some other entity type.
            if (api.doPost()) {
                return (RegisterEntity) api.getHandleResult();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
