/*
 * Submits an order for the user and store given by the caller and returns the saved-order entity.
 * addSign is applied to the still-empty list, and then the fields are appended. These are two
 * fixed values for deliveryId and source, the caller's payment, shop type, store and audit values,
 * and the cached client descriptors. ValetOrderSubmitServiceAPI posts the list, and any failure
 * ends in a null return.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.ValetOrderSubmitServiceAPI;
import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

//用户提交订单
public class ValetOrdeSubmitService extends BaseService {
    private Context mContext;

    public ValetOrdeSubmitService(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * paymentmethodId, shoptype, storeId and auditType are sent exactly as given; the method adds
     * no defaults for them.
     */
    public OrderSave_V3Entity valetOrderSubmit(String paymentmethodId, String userId
            , String shoptype, String storeId, String auditType) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        addSign(params);
        // deliveryId is always "5" and source is always "3" for this request, whatever the caller
        // passes, so changing either means editing these literals.
        params.add(getValue("deliveryId", "5"));
        params.add(getValue("paymentmethodId", paymentmethodId));

        // The userId argument is sent under the key sessionId, not userId.
        params.add(getValue("sessionId", userId));

        params.add(getValue("shoptype", shoptype));
        params.add(getValue("source", "3"));
        params.add(getValue("storeId", storeId));
        params.add(getValue("auditType", auditType));
        params.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")));
        params.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")));
        params.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")));
        params.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")));
        params.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")));
        params.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")));
        params.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")));
        params.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")));

        BaseAPI api = new ValetOrderSubmitServiceAPI(context, params);

        try {
            // A false doPost result, or an exception thrown while posting or casting, gives null.
            if (api.doPost()) {
                return (OrderSave_V3Entity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
