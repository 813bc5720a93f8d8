/*
 * Looks up a DefaultDiseaseEntity for the given type through GetDefaultDiseaseModel and reports it
 * through the nested DataCallBack. doTask fills defaultDiseaseEntity, and updateUI reads it, so
 * the callback gets null unless doTask ran first.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.model.GetDefaultDiseaseModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetDefaultDiseaseHandler(
    context: Context,
    val type: String,
    val dataCallBack: DataCallBack
) :HandlerHelp(context){

    private val getDefaultDiseaseModel: GetDefaultDiseaseModel
    var defaultDiseaseEntity: DefaultDiseaseEntity? = null

    init {
        getDefaultDiseaseModel= GetDefaultDiseaseModel(context)
    }

    override fun updateUI() {
        // The callback method is named addPatientRecorde, but here it carries a
        // DefaultDiseaseEntity rather than a patient record.
        dataCallBack.addPatientRecorde(defaultDiseaseEntity)
    }

    override fun doTask(msg: Message?) {
        // type is passed through as given, with no check.
        defaultDiseaseEntity = getDefaultDiseaseModel.getDefaultDisease(type);

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    interface DataCallBack {
        fun addPatientRecorde(defaultDiseaseEntity: DefaultDiseaseEntity?)
    }
}
