/*
 * Obtains a CommonEntity from CollectGoodsCouponModel.getRegCouponList for one coupon id and one
 * coupon type. It stores the entity and then passes it to the callback given at construction.
 * doTask fills the field and updateUI reads it, so updateUI must run after doTask to deliver a
 * result; before that it passes null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.CollectGoodsCouponModel;
import com.example.yiyaoguan111.net.HandlerHelp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 将查询之前已经领取的优惠券信息和商品绑定
 */
public class CollectGoodsCouponHandler extends HandlerHelp {

    private CollectGoodsCouponModel collectGoodsCouponModel;
    private DataCallBack dataCallBack;
    private CommonEntity commonEntity;
    /**
     * These three string codes can be passed as the type argument. They are forwarded to the model
     * unchanged.
     */
    public static final String DAILY_COUPON = "1";
    public static final String SPECIAL_COUPON = "2";
    public static final String FEED_BACK_COUPON = "3";
    private String couponId;
    private String type;

    /**
     * This marker has no members and is kept only in source, so the compiler drops it. It checks
     * nothing at runtime, and any string is accepted as type.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface CouponType {
    }

    public CollectGoodsCouponHandler(Context context, String couponId, @CouponType String type, DataCallBack dataCallBack) {
        super(context);
        collectGoodsCouponModel = new CollectGoodsCouponModel(context);
        this.dataCallBack = dataCallBack;
        this.couponId = couponId;
        this.type = type;
    }

    public interface DataCallBack {
        void getCoupnList(CommonEntity couponListEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null)
            dataCallBack.getCoupnList(commonEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        // If the model throws, this assignment does not happen and the exception leaves doTask, so
        // commonEntity keeps its earlier value.
        commonEntity = collectGoodsCouponModel.getRegCouponList(couponId, type);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
