/*
 * Lists products for a health category with paging, a sort type and an O2O switch. It posts the
 * category id, flag, sort type, page fields, a fixed "app" platform type, an optional store id and
 * the eight cached device fields through GetHealthyProductServiceAPI. The post uses the time
 * header from getTimeHead and returns the parsed entity or null.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.GetHealthyProductServiceAPI;
import com.example.yiyaoguan111.entity.GetHealthProductEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetHealthProductService extends BaseService {
	
    public GetHealthProductService(Context context) {
        super(context);
    }

    /**
     * Argument names differ from the names sent: cid goes as cId and sortType as ptype, while
     * storeid keeps its name.
     */
    public GetHealthProductEntity getHealthProduct(String cid, String pageNo,String pageSize,String storeid,String sortType,String isO2O) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(getValue("cId", cid));
        nameValuePairs.add(getValue("isO2O", isO2O));
        nameValuePairs.add(getValue("ptype", sortType));
        nameValuePairs.add(getValue("pageNo", pageNo));
        nameValuePairs.add(getValue("pageSize", pageSize));
        nameValuePairs.add(getValue("platformType", "app"));
        // The literal-first check tolerates a null isO2O. With isO2O "0", six fixed parameters
        // precede the device fields (cId, isO2O, ptype, pageNo, pageSize, platformType); with "1",
        // storeid makes it seven.
        if("1".equals(isO2O)){
        	nameValuePairs.add(getValue("storeid", storeid));
        }

        nameValuePairs.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        nameValuePairs.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        nameValuePairs.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        nameValuePairs.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        nameValuePairs.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        nameValuePairs.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        nameValuePairs.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        nameValuePairs.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));
        BaseAPI api = new GetHealthyProductServiceAPI(context, nameValuePairs);
        try {
            // A false doPost, any exception or a failed cast all return null.
            if (api.doPost(getTimeHead())) {
                return (GetHealthProductEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
