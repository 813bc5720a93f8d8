/*
 * Requests the member's coupons of one couponType for a session via GetCouponServiceModel and
 * returns them through getMemberCoupon. The constructor only stores inputs. doTask performs the
 * request and saves getCouponServiceEntity, and updateUI then passes that saved entity on, giving
 * null if it runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetCouponServiceEntity;
import com.example.yiyaoguan111.model.GetCouponServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 我的 优惠券 页面  的 handler 类
 */

public class GetMemberCouponListHandler extends HandlerHelp {
    private GetCouponServiceModel getCouponServiceModel;
    private DataCallBack dataCallBack;
    private GetCouponServiceEntity getCouponServiceEntity;
    private String sessionid;
    /**
     * Forwarded unchanged as the second argument of RequestGetCouponServiceInfo, with no check on
     * its value here.
     */
    private String couponType;

    public GetMemberCouponListHandler(Context context, String sessionid,
                                      String couponType, DataCallBack dataCallBack) {
        super(context);
        this.getCouponServiceModel = new GetCouponServiceModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.couponType = couponType;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getMemberCoupon(getCouponServiceEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // An exception thrown by the model skips this assignment, so any earlier result stays in
        // the field.
        getCouponServiceEntity = getCouponServiceModel.RequestGetCouponServiceInfo(sessionid, couponType);

    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getMemberCoupon(GetCouponServiceEntity getCouponServiceEntity);
    }

}
