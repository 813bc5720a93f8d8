/*
 * Wraps AddUpdateCaseService and returns its AddUpdateCaseEntity unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;
import android.util.SparseArray;

import com.example.yiyaoguan111.entity.AddUpdateCaseEntity;
import com.example.yiyaoguan111.service.AddUpdateCaseService;

public class AddUpdateCaseModel extends Model{

    private AddUpdateCaseService addUpdateCaseService;

    public AddUpdateCaseModel(Context context){
        this.context = context;
        this.addUpdateCaseService = new AddUpdateCaseService(context);
    }

    /**
     * The session id, health id, id, description and details go through as strings, and the
     * SparseArray is handed over as the same object, so later changes by the caller affect what
     * the service sees.
     */
    public AddUpdateCaseEntity requestAddUpdateCaseEntity(String sessionId, String healthId, String id, String caseDescribe,
                                                          String caseDetails, SparseArray<String> sparseArray){
        return addUpdateCaseService.getAddUpdateCaseEntity(sessionId, healthId, id, caseDescribe, caseDetails, sparseArray);
    }
}
