/*
 * Sends a valet cart unlock request for one measureId and reports the reply. The constructor
 * resolves measureId. doTask passes it to ValetUnlockCartModel.valetUnlockCart and stores the
 * CommonEntity. updateUI hands that entity to DataCallBack.valetUnlockCart, and the entity is null
 * until doTask returns normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.ValetUnlockCartModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class ValetUnlockCartHandler extends HandlerHelp {
    private ValetUnlockCartModel valetUnlockCartModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;

    //请求服务
    private String measureId;
    public ValetUnlockCartHandler(Context mContext,String measureId, DataCallBack dataCallBack) {
        super(mContext);
        valetUnlockCartModel= new ValetUnlockCartModel(mContext);
        this.dataCallBack=dataCallBack;
        // When measureId is null or empty, the value CacheUtils holds under StringUtil.TOKEN is
        // sent in its place. That value is read once, at construction, and later cache changes do
        // not reach this instance.
        this.measureId=TextUtils.isEmpty(measureId)?CacheUtils.getString(mContext, StringUtil.TOKEN,""):measureId;
    }

    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.valetUnlockCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = valetUnlockCartModel.valetUnlockCart(measureId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void valetUnlockCart(CommonEntity commonEntity);
    }

}
