/*
 * Loads the health-plan detail tied to one product and store. It posts the product id, the fixed
 * "app" platform type, the store id and the eight cached device fields through
 * GetGoodsHealthyPlanServiceAPI. No token or signing step is involved, and the post goes out
 * without the time header that some sibling services pass.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetGoodsHealthyPlanServiceAPI;
import com.example.yiyaoguan111.entity.GetGoodsHealthPLanDetailEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetGoodsHealthPLanDetailService extends BaseService {
    /**
     * Keeps no Context of its own; the device lookups read the context field inherited from
     * BaseService.
     */
    public GetGoodsHealthPLanDetailService(Context context) {
        super(context);
    }

    //商品健康方案详情
    public GetGoodsHealthPLanDetailEntity getHealthPlanData(String cid, String storeId) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The cid argument goes out under the name goodsId. The storeId below is added on every
        // call with no O2O condition, even when it is null or empty.
        nameValuePairs.add(getValue("goodsId", cid));
        nameValuePairs.add(getValue("platformType", "app"));
        nameValuePairs.add(getValue("storeId", storeId));
        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetGoodsHealthyPlanServiceAPI(context, nameValuePairs);
        try {
            // A false result, an exception or a cast failure all fall through to the null return.
            if (api.doPost()) {
                return (GetGoodsHealthPLanDetailEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
