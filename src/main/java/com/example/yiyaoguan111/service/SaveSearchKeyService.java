/*
 * Records a search keyword with the server through SaveSearchKeyEntityAPI using a GET request, and
 * returns the parsed CommonEntity or null on failure.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.networkapi.utils.Md5Utils;
import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.SaveSearchKeyEntityAPI;
import com.example.yiyaoguan111.entity.CommonEntity;

public class SaveSearchKeyService extends BaseService {

    public SaveSearchKeyService(Context context) {
        super(context);
    }

    public CommonEntity saveSearchKey(String key) {
        // ts is passed to the API together with sn, which is derived from it, so both come from
        // the same millisecond value.
        String ts = String.valueOf(System.currentTimeMillis());
        // 签名：密钥 + 时间戳 取MD5
        String sn = "YOUR_APP_KEY" + ts;
        sn = Md5Utils.MD5(sn);

        BaseAPI api = new SaveSearchKeyEntityAPI(context, key, ts, sn);
        try {
            if (api.doGet()) {
                return (CommonEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
