/*
 * Posts a comment for an order. The constructor captures the comment text, order id, type and a
 * SparseArray of strings. doTask passes them to SubmitStoreInCommentModel.RequestHealthData and
 * stores the Comment_UpDataEntity reply. updateUI forwards that reply to
 * DataCallBack.getHealthData. The reply field is named commonEntity even though its type is
 * Comment_UpDataEntity, and it stays null until doTask returns normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.util.SparseArray;

import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.model.SubmitStoreInCommentModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class SubmitStoreInCommentHandler extends HandlerHelp {
    private SubmitStoreInCommentModel submitStoreInCommentModel;
    private DataCallBack dataCallBack;
    private Comment_UpDataEntity commonEntity;

    //请求服务
    private String comment;
    private String orderId;
    private String type;
    /**
     * Only the reference is stored, so any change the caller makes to this SparseArray before
     * doTask runs is what the model receives.
     */
    private SparseArray<String> sparseArray;

    public SubmitStoreInCommentHandler(Context context, String comment, String orderId,
                                       String type, SparseArray<String> sparseArray,
                                       DataCallBack dataCallBack){
        super(context);
        submitStoreInCommentModel = new SubmitStoreInCommentModel(context);
        this.dataCallBack=dataCallBack;

        this.comment = comment;
        this.orderId = orderId;
        this.sparseArray = sparseArray;
        this.type = type;
    }

    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.getHealthData(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity =submitStoreInCommentModel.RequestHealthData(comment,orderId,type,sparseArray);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void getHealthData(Comment_UpDataEntity healthAddEntity);
    }
}
