/*
 * Forwards a session id, case id, health id, case text and five image strings to
 * ShowHealthCaseService and returns the AddUpdateCaseEntity it gives back.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.AddUpdateCaseEntity;
import com.example.yiyaoguan111.service.ShowHealthCaseService;

/**
 * 编辑病例详情
 * 
 * @categroy Model
 */
public class ShowHealthCaseModel extends Model {

    ShowHealthCaseService showHealthCaseService;

    public ShowHealthCaseModel(Context context) {
        this.context = context;
        showHealthCaseService = new ShowHealthCaseService(context);
    }


    /**
     * The ten strings pass through in the order received, with img1 to img5 last, so callers must
     * keep that order.
     */
    public AddUpdateCaseEntity RequestAddUpdateCaseEntity(String sessionId,String id,String healthId,String caseDescribe,String caseDetails,String img1,String img2,String img3,String img4,String img5) {
        return showHealthCaseService.getAddUpdateCaseEntity(sessionId,id,healthId,caseDescribe,caseDetails,img1,img2,img3,img4,img5);
    }

}
