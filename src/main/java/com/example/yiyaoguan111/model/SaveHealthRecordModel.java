/*
 * Hands a HealthRecord and a measure id to SaveHealthRecordService and returns its CommonEntity
 * unchanged; the service is created once in the constructor from the same Context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.service.SaveHealthRecordService;

/**
 * 保存健康数据model
 * 
 * @categroy Model
 */
public class SaveHealthRecordModel extends Model {

  
    SaveHealthRecordService    saveHealthRecordService;
    public SaveHealthRecordModel(Context context) {
       this.context=context;
       saveHealthRecordService=new SaveHealthRecordService(context);
    }


    /**
     * measureId goes through as given, so a null or empty value reaches the service as is.
     */
    public CommonEntity  saveHealthRecord(HealthRecord healthRecord,String measureId){
        return  saveHealthRecordService.saveHealthRecord(healthRecord,measureId);
    }
}
