/*
 * Obtains an AdEntity from AdModel.getAdInfo, which takes no arguments, and hands it to the
 * callback method addCart. doTask stores the entity and updateUI forwards it, so running updateUI
 * before doTask passes null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.AdEntity;
import com.example.yiyaoguan111.model.AdModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取广告
 */
public class GetAdHandler extends HandlerHelp {

    private AdModel adModel;
    private DataCallBack dataCallBack;
    private AdEntity adEntity;

    public GetAdHandler(Context context, DataCallBack dataCallBack) {
        super(context);
        adModel = new AdModel(context);
        this.dataCallBack = dataCallBack;
    }

    public interface DataCallBack {
        void addCart(AdEntity adEntity);
    }

    @Override
    public void updateUI() {
        // Delivery is skipped only when no callback was given.
        if (dataCallBack != null) {
            dataCallBack.addCart(adEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        adEntity = adModel.getAdInfo();
    }

    /**
     * This method does nothing, so adEntity keeps whatever doTask last stored, or null.
     */
    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}
