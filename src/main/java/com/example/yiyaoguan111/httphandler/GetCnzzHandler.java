/*
 * Obtains a CnzzEntity from GetCnzzModel.getCnzzList for a goods id, a store id and an isO2O
 * string, then hands it to the callback's getCnzzList. This is the only handler here whose
 * constructor takes the callback before its other arguments. doTask stores the entity and updateUI
 * delivers it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CnzzEntity;
import com.example.yiyaoguan111.model.GetCnzzModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取cnzz访问信息
 */
public class GetCnzzHandler extends HandlerHelp {

    private GetCnzzModel cnzzModel;
    private DataCallBack dataCallBack;
    private CnzzEntity cnzzEntity;
    private String goodsId;
    private String storeId;
    private String isO2O;

    public GetCnzzHandler(Context context, DataCallBack dataCallBack, String goodsId, String storeId, String isO2O) {
        super(context);
        cnzzModel = new GetCnzzModel(context);
        this.dataCallBack = dataCallBack;
        this.goodsId = goodsId;
        this.storeId = storeId;
        this.isO2O = isO2O;
    }

    public interface DataCallBack {
        void getCnzzList(CnzzEntity cnzzEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getCnzzList(cnzzEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        // isO2O stays a String and is passed through without being parsed into a boolean.
        cnzzEntity = cnzzModel.getCnzzList(goodsId, storeId, isO2O);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
