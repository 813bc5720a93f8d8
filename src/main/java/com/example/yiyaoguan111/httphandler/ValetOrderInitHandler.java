/*
 * Loads the initial data for a valet order. storeId, shopType and a resolved userId are fixed at
 * construction. doTask passes them to ValetOrderinitModel.valetOrderInit in the order storeId,
 * userId, shopType. updateUI forwards the ShopOrderInitEntity to DataCallBack.valetOrderInit. The
 * result stays null until doTask returns normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.model.ValetOrderinitModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class ValetOrderInitHandler extends HandlerHelp {
    private ValetOrderinitModel valetOrderinitModel;
    private ShopOrderInitEntity shopOrderInitEntity;
    private DataCallBack dataCallBack;

    //请求服务
    private String storeId;
    private String userId;
    private String shopType;

    public ValetOrderInitHandler(Context context,String storeId,String userId,String shopType, DataCallBack dataCallBac){
        super(context);
        valetOrderinitModel=new ValetOrderinitModel(context);
        this.dataCallBack=dataCallBac;
        this.storeId=storeId;
        // A null or empty userId is replaced by the CacheUtils value under StringUtil.TOKEN. For
        // example, passing "" uses that cached value, while passing "42" keeps "42".
        this.userId=TextUtils.isEmpty(userId)?CacheUtils.getString(context, StringUtil.TOKEN,""):userId;
        this.shopType=shopType;
    }

    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.valetOrderInit(shopOrderInitEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        shopOrderInitEntity = valetOrderinitModel.valetOrderInit(storeId,userId,shopType);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void valetOrderInit(ShopOrderInitEntity shopOrderInitEntity);
    }

}
