/*
 * Fetches data for a valet order by its orderId. The constructor keeps the orderId. doTask passes
 * it to ValetorderPayOkModel.RequestHealthData and stores the ValetorderPayOkEntity. updateUI
 * forwards that entity to DataCallBack.getHealthData. Only doTask writes the entity, so updateUI
 * must come after a successful doTask or the callback gets null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.ValetorderPayOkEntity;
import com.example.yiyaoguan111.model.ValetorderPayOkModel;
import com.example.yiyaoguan111.net.HandlerHelp;

//支付成功后
public class ValetorderPayOkHandler extends HandlerHelp {
    private ValetorderPayOkModel valetorderPayOkModel;
    private DataCallBack dataCallBack;
    private ValetorderPayOkEntity valetorderPayOkEntity;

    //请求服务
    private String orderId;

    public ValetorderPayOkHandler(Context context, String orderId, DataCallBack dataCallBack){
        super(context);
        valetorderPayOkModel=new ValetorderPayOkModel(context);
        this.dataCallBack=dataCallBack;
        this.orderId=orderId;

    }
    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.getHealthData(valetorderPayOkEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // orderId is passed exactly as the constructor received it; no empty check or cached
        // fallback applies here.
        valetorderPayOkEntity= valetorderPayOkModel.RequestHealthData(orderId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void getHealthData(ValetorderPayOkEntity valetorderPayOkEntity);
    }
}
