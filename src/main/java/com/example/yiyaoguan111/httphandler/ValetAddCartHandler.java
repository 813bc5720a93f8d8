/*
 * Sends one valet cart request made of twelve strings and reports the reply. The constructor
 * stores them, replacing an empty userId with a cached value. doTask passes them in a fixed order
 * to ValetAddCartModel.valetAddCart. updateUI hands the ValetAddCartEntity to
 * DataCallBack.valetAddCart. The entity is null until doTask returns normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.example.yiyaoguan111.model.ValetAddCartModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

/**
 *  保姆购物车
 */
public class ValetAddCartHandler extends HandlerHelp {
    private ValetAddCartModel valetAddCartModel;
    private ValetAddCartEntity valetAddCartEntity;
    private DataCallBack dataCallBack;

    private String count;
    private String scanResult;
    private String planNoCommon;
    private String goodsno;
    private String isDelete;
    private String isUpdate;
    private String storeId;
    private String type;
    private String userId;
    private String showPlan;
    private String pageNo;
    private String pageSize;


    public ValetAddCartHandler(Context mContext,String count,String scanResult,String planNoCommon,
                               String goodsno,String isDelete,String isUpdate,String storeId,
                               String type ,String userId,String showPlan,String pageNo,String pageSize,
                               ValetAddCartHandler.DataCallBack dataCallBack) {
        super(mContext);
        valetAddCartModel= new ValetAddCartModel(mContext);
        this.dataCallBack=dataCallBack;
        this.count=count;
        this.scanResult=scanResult;
        this.planNoCommon=planNoCommon;
        this.goodsno=goodsno;
        this.isDelete=isDelete;
        this.isUpdate=isUpdate;
        this.storeId=storeId;
        this.type=type;
        this.showPlan=showPlan;
        this.pageNo=pageNo;
        this.pageSize=pageSize;
        // When the caller passes null or "", the value CacheUtils returns for the StringUtil.TOKEN
        // key is used, with "" as the fallback argument. A caller-supplied id always wins over the
        // cached one, and the lookup happens once, at construction.
        this.userId= TextUtils.isEmpty(userId)? CacheUtils.getString(mContext, StringUtil.TOKEN,""):userId;
    }

    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.valetAddCart(valetAddCartEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // Here type and userId sit between storeId and showPlan, matching the constructor's
        // parameter order. All twelve are strings, so a reordering in either place compiles
        // silently.
        valetAddCartEntity = valetAddCartModel.valetAddCart(count,scanResult,planNoCommon,goodsno,isDelete,isUpdate,storeId,
                type,userId,showPlan,pageNo,pageSize);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void valetAddCart(ValetAddCartEntity valetAddCartEntity);
    }

}
