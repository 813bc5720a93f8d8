/*
 * Loads MultiParameterEntity data for one member_id through MultiParameterDataModel and delivers
 * it with DataCallBack.getData. doTask fills multiParameterEntity and updateUI forwards it, so the
 * callback sees null unless doTask has already stored a value.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.MultiParameterEntity
import com.example.yiyaoguan111.model.MultiParameterDataModel
import com.example.yiyaoguan111.net.HandlerHelp

class MultiParameterDataHandler(context: Context, val member_id: String?, val dataCallBack: DataCallBack<MultiParameterEntity>) : HandlerHelp(context) {
    private val multiParameterDataModel: MultiParameterDataModel = MultiParameterDataModel(context)
    var multiParameterEntity: MultiParameterEntity? = null

    override fun updateUI() {
        dataCallBack.getData(multiParameterEntity)
    }

    override fun doTaskAsNoNetWork(msg: Message) {

    }

    override fun doTask(msg: Message) {
        // member_id is nullable and is passed to the model unchecked.
        multiParameterEntity = multiParameterDataModel.getData(member_id)
    }
}
