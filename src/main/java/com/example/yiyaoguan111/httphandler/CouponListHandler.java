/*
 * Obtains a RegCouponListEntity from CouponListModel.getRegCouponList, which takes no arguments,
 * and hands it to the callback given at construction. doTask stores the result and updateUI
 * delivers it. The callback gets null if updateUI runs first, or if doTask threw on a new
 * instance.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.model.CouponListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取优惠券信息
 */
public class CouponListHandler extends HandlerHelp {

    private CouponListModel couponListModel;
    private DataCallBack dataCallBack;
    private RegCouponListEntity regCouponListEntity;

    public CouponListHandler(Context context, DataCallBack dataCallBack) {
        super(context);
        couponListModel = new CouponListModel(context);
        this.dataCallBack = dataCallBack;
    }

    public interface DataCallBack {
        void getCoupnList(RegCouponListEntity couponListEntity);
    }

    @Override
    public void updateUI() {
        // A null callback is allowed; the result is then kept but delivered to no one.
        if (dataCallBack != null)
            dataCallBack.getCoupnList(regCouponListEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        regCouponListEntity = couponListModel.getRegCouponList();
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
