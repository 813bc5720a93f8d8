/*
 * Requests order-edition data (per the Javadoc, the coupon count for an order being submitted).
 * The cached session token and the caller's order choices go through OrderEditionTwoServiceAPI as
 * a GET with the getTimeHead header, which returns OrderEditionTwoEntity, or null. Unlike the
 * other services here, it appends none of the cached device and client fields, and two of its
 * parameters are sent only under certain conditions.
 */
package com.example.yiyaoguan111.service;

import android.content.Context;

import com.example.yiyaoguan111.api.BaseAPI;
import com.example.yiyaoguan111.api.OrderEditionTwoServiceAPI;
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RxOrderEditionTwoService extends BaseService {
    private Context mContext;

    public RxOrderEditionTwoService(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 提交的订单上的优惠劵数目
     *
     * @return
     */
    public OrderEditionTwoEntity getCouponList(String receiverId, String couponNo,
                                               String storeId, String deliveryId, String isO2O, String operateStatus,
                                               String oldOperateStatus, String prescriptionNo, String includeCarts, String cardNo, String directSellNo) {
        List<NameValuePair> values = new ArrayList<NameValuePair>();
        values.add(getValue("sessionId", CacheUtils.getString(context, StringUtil.TOKEN, "")));
        values.add(getValue("receiverId", receiverId));
        values.add(getValue("couponNo", couponNo));
        // cardNo is left out entirely when null, but an empty string is still sent. Apart from
        // storeId, every other caller value is added even when null.
        if (cardNo != null) {
            values.add(getValue("cardNo", cardNo));
        }
        values.add(getValue("prescriptionNo", prescriptionNo));
        values.add(getValue("includeCarts", includeCarts));
        // storeId is added only when isO2O is exactly "1"; with "0", null or any other value it is
        // dropped, though isO2O itself is always sent. Writing "1".equals also keeps a null isO2O
        // from throwing.
        if ("1".equals(isO2O)) {
            values.add(getValue("storeId", storeId));
        }
        values.add(getValue("deliveryId", deliveryId));
        values.add(getValue("isO2O", isO2O));
        values.add(getValue("directSellNo", directSellNo));
        values.add(getValue("oldOperateStatus", oldOperateStatus));
        values.add(getValue("operateStatus", operateStatus));
        BaseAPI api = new OrderEditionTwoServiceAPI(context, values);
        try {
            // A GET with the getTimeHead header; a false result or a caught exception returns
            // null.
            if (api.doGet(getTimeHead())) {
                return (OrderEditionTwoEntity) api.getHandleResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
