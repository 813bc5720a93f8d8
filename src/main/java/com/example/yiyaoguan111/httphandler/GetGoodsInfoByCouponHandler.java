/*
 * Obtains a GetGoodsByCouponEntity from GetGoodsInfoByCouponModel.getGoodsInfo for one coupon id,
 * and hands it to the callback's getCoupnList. The coupon id is fixed at construction, so a
 * different coupon needs a new handler. doTask stores the entity that updateUI later reads.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetGoodsByCouponEntity;
import com.example.yiyaoguan111.model.GetGoodsInfoByCouponModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 根据优惠券信息返回可用商品列表
 */
public class GetGoodsInfoByCouponHandler extends HandlerHelp {

    private GetGoodsInfoByCouponModel getGoodsInfoByCouponModel;
    private DataCallBack dataCallBack;
    private GetGoodsByCouponEntity getGoodsByCouponEntity;
    private String couponId;

    public GetGoodsInfoByCouponHandler(Context context, String couponId, DataCallBack dataCallBack) {
        super(context);
        getGoodsInfoByCouponModel = new GetGoodsInfoByCouponModel(context);
        this.dataCallBack = dataCallBack;
        this.couponId = couponId;
    }

    public interface DataCallBack {
        void getCoupnList(GetGoodsByCouponEntity couponListEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null)
            dataCallBack.getCoupnList(getGoodsByCouponEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        // If the model throws, this assignment is skipped and the exception leaves doTask, so
        // getGoodsByCouponEntity stays as it was.
        getGoodsByCouponEntity = getGoodsInfoByCouponModel.getGoodsInfo(couponId);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
