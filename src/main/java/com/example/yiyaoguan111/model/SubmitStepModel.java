/*
 * Sends kcal, miles, steps and subType strings to SubmitStepService and returns the
 * SubmitStepEntity it builds.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.SubmitStepEntity;
import com.example.yiyaoguan111.service.SubmitStepService;

/**
 * 提交步数
 *
 * @categroy Model
 */
public class SubmitStepModel extends Model {

    SubmitStepService submitStepService;

    public SubmitStepModel(Context context) {
        this.context = context;
        submitStepService = new SubmitStepService(context);
    }


    /**
     * All values arrive as strings, so any number formatting is left to the caller and the
     * service; none is done here.
     */
    public SubmitStepEntity RequestSubmitStep(String kcal, String miles, String steps,
                                              String subType) {
        return submitStepService.getSubmitStep(kcal, miles, steps, subType);
    }
}
