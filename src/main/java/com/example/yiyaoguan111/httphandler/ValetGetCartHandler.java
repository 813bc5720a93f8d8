/*
 * Fetches a valet cart for a store. The constructor keeps storeId and a userId that falls back to
 * the cached StringUtil.TOKEN value when the caller gives null or an empty string. doTask calls
 * ValetGetCartModel.valetGetCart with both values. updateUI delivers the ValetGetCartEntity to
 * DataCallBack.valetGetCart. doTask has to run first, or the callback receives null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.ValetGetCartEntity;
import com.example.yiyaoguan111.model.ValetGetCartModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

public class ValetGetCartHandler extends HandlerHelp {
    private ValetGetCartModel valetGetCartModel;
    private ValetGetCartEntity valetGetCartEntity;
    private DataCallBack dataCallBack;
    //请求服务
    private String storeId;
    private String userId;

    public ValetGetCartHandler(Context context, String storeId,String userId, DataCallBack dataCallBac){
        super(context);
        valetGetCartModel=new ValetGetCartModel(context);
        this.dataCallBack=dataCallBac;
        this.storeId = storeId;
        // The fallback is read once here, so a token cached after construction is not picked up by
        // this instance.
        this.userId = TextUtils.isEmpty(userId)?CacheUtils.getString(context, StringUtil.TOKEN,""):userId;
    }

    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.valetGetCart(valetGetCartEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        valetGetCartEntity = valetGetCartModel.valetGetCart(storeId,userId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void valetGetCart(ValetGetCartEntity valetGetCartEntity);
    }

}
