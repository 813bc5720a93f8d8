/*
 * Requests order-confirmation data for a cart checkout. The four request strings are fixed at
 * construction. doTask passes them to SubmitShopOrderModel.RequestHealthData in the order plan_id,
 * storeId, shoptype, measureId. updateUI delivers the resulting OrderSave_V3Entity through
 * DataCallBack.getHealthData. Only doTask writes the entity, so it is null until doTask returns
 * normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.model.SubmitShopOrderModel;
import com.example.yiyaoguan111.net.HandlerHelp;

//购物车提交到订单确认页面
public class SubmitShopOrderHandler extends HandlerHelp {
    private SubmitShopOrderModel submitShopOrderModel;
    private DataCallBack dataCallBack;
    private OrderSave_V3Entity orderSaveV3Entity;

    //请求服务
    private String plan_id;
    private String storeId;
    private String shoptype;
    private String measureId;

    public SubmitShopOrderHandler(Context context,String plan_id,String storeId,String shoptype,String measureId,DataCallBack dataCallBack){
        super(context);
        submitShopOrderModel=new SubmitShopOrderModel(context);
        this.dataCallBack=dataCallBack;

        this.plan_id=plan_id;
        this.storeId=storeId;
        this.shoptype=shoptype;
        this.measureId=measureId;


    }
    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.getHealthData(orderSaveV3Entity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The argument order must match the model's parameter list. All four values are plain
        // strings, so swapping two would still compile and send wrong values.
        orderSaveV3Entity = submitShopOrderModel.RequestHealthData(plan_id,storeId,shoptype,measureId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void getHealthData(OrderSave_V3Entity orderSaveV3Entity);
    }
}
