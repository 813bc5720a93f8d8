/*
 * Adds a product or a plan to the shopping cart through AddCartURIServiceModel and reports the
 * reply through the nested DataCallBack. The constructor stores the request fields, and doTask
 * sends them and keeps the CommonEntity reply. updateUI first clears the cached entry for the item
 * when the request succeeded, then calls the callback. The callback is called even when the reply
 * is null, so implementations must accept null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddCartURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;

/*
 * 加入购物车处理类
 */
public class AddCartHandler extends HandlerHelp {
    private Context mContext;
    private AddCartURIServiceModel addCartURIServiceModel;
    /**
     * The reply from doTask. It is null before doTask runs, or if the model returned null.
     */
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String sessionid;
    private String productid;
    private String count;
    private String planNoCommon;
    private String type;
    private String isO2O;

    public AddCartHandler(Context context, String sessionid, String productid,
                          String count, String type, String planNoCommon, String isO2O,
                          DataCallBack dataCallBack) {
        super(context);
        this.mContext = context;
        addCartURIServiceModel = new AddCartURIServiceModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.productid = productid;
        this.count = count;
        this.isO2O = isO2O;
        this.type = type;
        this.planNoCommon = planNoCommon;
    }

    @Override
    public void updateUI() {
        if (commonEntity != null) {
            // Only status code "1" counts as success. The literal comes first, so a null status
            // code gives false instead of throwing.
            if ("1".equals(commonEntity.getStatusCode())) {
                // 加入购物成功，清空换购商品数据
                if (!TextUtils.isEmpty(productid)) {
                    CacheUtils.putString(mContext, productid, "");
                } else if (!TextUtils.isEmpty(planNoCommon)) {
                    CacheUtils.putString(mContext, planNoCommon, "");
                }
            }
        }
        if (dataCallBack != null) {
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // type comes before planNoCommon here, matching the constructor's order. Keep both orders
        // in step with the model's signature.
        commonEntity = addCartURIServiceModel.RequestAddCartURIServiceInfo(
                sessionid, productid, count, type, planNoCommon, isO2O);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    /**
     * Implemented by the caller. It receives the reply after any cache clearing has happened.
     */
    public interface DataCallBack {
        void addCart(CommonEntity commonEntity);
    }
}
