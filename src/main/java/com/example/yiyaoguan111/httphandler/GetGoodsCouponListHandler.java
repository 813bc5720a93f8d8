/*
 * Obtains a GetGoodsCouponListEntity from GetGoodsCouponListModel.getRegCouponList for a goods id
 * and an isO2O string, and hands it to the callback's getCoupnList. The goods id and the flag are
 * fixed at construction. doTask stores the entity and updateUI delivers it, or delivers null if
 * doTask has not completed.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetGoodsCouponListEntity;
import com.example.yiyaoguan111.model.GetGoodsCouponListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取优惠券信息
 */
public class GetGoodsCouponListHandler extends HandlerHelp {

    private GetGoodsCouponListModel couponListModel;
    private DataCallBack dataCallBack;
    private GetGoodsCouponListEntity getCouponListEntity;
    private String goodsId;
    private String isO2O;

    public GetGoodsCouponListHandler(Context context, String goodsId, String isO2O, DataCallBack dataCallBack) {
        super(context);
        couponListModel = new GetGoodsCouponListModel(context);
        this.dataCallBack = dataCallBack;
        this.goodsId = goodsId;
        this.isO2O = isO2O;
    }

    public interface DataCallBack {
        /**
         * CouponListHandler and CollectGoodsCouponHandler declare callbacks with this same method
         * name but different entity types. A class that implements more than one of these
         * interfaces ends up with overloads of getCoupnList.
         */
        void getCoupnList(GetGoodsCouponListEntity couponListEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null)
            dataCallBack.getCoupnList(getCouponListEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        getCouponListEntity = couponListModel.getRegCouponList(goodsId,isO2O);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
