/*
 * Submits a session id and a history data string through SubmitHistoryStepService.submitData and
 * returns the SubmitStepEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.example.yiyaoguan111.service.SubmitHistoryStepService;

/**
 * 提交本地步数
 */
public class SubmitHistoryStepModel extends Model {
    /**
     * Typed as SubmitHistoryStepService though named submitStepService; it is a different service
     * from the one SubmitStepModel uses.
     */
    SubmitHistoryStepService submitStepService;


    public SubmitHistoryStepModel(Context context) {
        this.context = context;
        submitStepService = new SubmitHistoryStepService(context);
    }


    public SubmitStepEntity submitHistoryStep(String sessionId, String historyData) {
        return submitStepService.submitData(sessionId, historyData);
    }
}
