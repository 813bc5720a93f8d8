/*
 * Sends a cart change for the user and store given by the caller and returns the parsed
 * ValetAddCartEntity. The type argument picks which single identifier field is sent, and showPlan
 * can add paging fields. addSign is called once the cart-edit fields are in the list. Store, type,
 * user and client descriptor fields are appended after that, and ValetAddCartServiceAPI posts the
 * request.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;
import android.text.TextUtils;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ValetAddCartServiceAPI;
import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ValetAddCartService extends BaseService {
    private Context mContext;

    public ValetAddCartService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * type must not be null: a switch on a null String throws NullPointerException, and it runs
     * outside the try block, so that exception reaches the caller instead of becoming a null
     * return.
     */
    public ValetAddCartEntity valetAddCart(String count, String scanResult
            , String planNoCommon, String goodsno, String isDelete, String isUpdate,
                                           String storeId, String type, String userId,
                                           String showPlan, String pageNo, String pageSize) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(getValue("count", count));
        // Only type "1", "2" or "3" adds an identifier, and each adds just one of scanResult,
        // planNoCommon or goodsno; any other value adds none of them, though type itself is still
        // added later.
        switch (type) {
            case "1":
                params.add(getValue("scanResult", scanResult));
                break;
            case "2":
                params.add(getValue("planNoCommon", planNoCommon));
                break;
            case "3":
                params.add(getValue("goodsno", goodsno));
                break;
        }
        // Paging fields go in only when showPlan is exactly "1". TextUtils.isEmpty treats null and
        // "" alike, so pageNo null with pageSize "20" yields pageNo "1" and pageSize "20".
        if ("1".equals(showPlan)) {
            params.add(getValue("pageNo", TextUtils.isEmpty(pageNo) ? "1" : pageNo));
            params.add(getValue("pageSize", TextUtils.isEmpty(pageSize) ? "10" : pageSize));
        }
        params.add(getValue("showPlan", showPlan));

        params.add(getValue("isDelete", isDelete));
        params.add(getValue("isUpdate", isUpdate));
        // At this point the list holds count, the chosen identifier, any paging fields, showPlan,
        // isDelete and isUpdate. storeId, type, userId and the descriptors are added only after
        // addSign returns, so reordering these lines changes what addSign sees.
        addSign(params);
        params.add(getValue("storeId", storeId));
        params.add(getValue("type", type));
        params.add(getValue("userId", userId));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new ValetAddCartServiceAPI(context, params);

        try {
            // A false result from doPost, or any exception in the try block including a failed
            // cast, yields null.
            if (api.doPost()) {
                return (ValetAddCartEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
