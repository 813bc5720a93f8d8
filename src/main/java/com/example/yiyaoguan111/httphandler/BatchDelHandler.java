/*
 * Deletes cart items in one request through Batch_del_V2Model, taking B2C goods numbers, O2O goods
 * numbers and remote ids as strings. doTask sends the stored values and keeps the CommonEntity
 * reply, and updateUI passes it to the nested DataCallBack. No reply is available before doTask
 * runs.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.Batch_del_V2Model;
import com.example.yiyaoguan111.net.HandlerHelp;

public class BatchDelHandler extends HandlerHelp {
    private Batch_del_V2Model batch_del_v2Model;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String sessionid;
    private String goodsNosB2C;
    private String goodsNosO2O;
    private String remoteIds;

    /**
     * The three item strings are passed to the model unchanged, and their format is set by the
     * model.
     */
    public BatchDelHandler(Context mContext, String sid, String goodsNosB2C, String goodsNosO2O, String remoteIds, DataCallBack dataCallBack){
        super(mContext);
        this.batch_del_v2Model = new Batch_del_V2Model(mContext);
        this.dataCallBack =dataCallBack;
        this.sessionid =sid;
        this.goodsNosB2C =goodsNosB2C;
        this.goodsNosO2O =goodsNosO2O;
        this.remoteIds = remoteIds;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            // The callback method is called addCart, though it carries the delete reply here. It
            // may receive null.
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The session id goes first, followed by B2C, O2O and remote ids in that order.
        commonEntity = batch_del_v2Model.RequestBatch_del_V2(sessionid,goodsNosB2C,goodsNosO2O,remoteIds);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void addCart(CommonEntity commonEntity);
    }
}
