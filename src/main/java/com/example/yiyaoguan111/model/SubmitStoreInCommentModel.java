/*
 * Submits a comment text, order id, type and a SparseArray of strings to
 * SubmitStoreInCommentService and returns the Comment_UpDataEntity result.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import android.util.SparseArray;

import com.example.yiyaoguan111.entity.Comment_UpDataEntity;
import com.example.yiyaoguan111.service.SubmitStoreInCommentService;

public class SubmitStoreInCommentModel extends Model{

    SubmitStoreInCommentService submitStoreInCommentService;

    public SubmitStoreInCommentModel(Context context){
        this.context = context;
        this.submitStoreInCommentService = new SubmitStoreInCommentService(context);
    }
    /**
     * The SparseArray maps int keys to strings and is passed on as the same instance, with no copy
     * made here.
     */
    public Comment_UpDataEntity RequestHealthData(String comment, String orderId, String type,
            SparseArray<String> sparseArray){
        return  submitStoreInCommentService.getHealthData(comment, orderId,type,sparseArray);
    }
}
