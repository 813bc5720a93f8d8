/*
 * Loads the herb cart for a session through GetDngHerbCartListModel and passes the HerbCartEntity
 * to the nested DataCallBack. doTask stores the model's result, and updateUI forwards that stored
 * field, so the two must run in that order for the callback to see data.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.HerbCartEntity
import com.example.yiyaoguan111.model.GetDngHerbCartListModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetDngHerbCartListHandler(
    context: Context,
    val sessionId: String,
    val dataCallBack: DataCallBack
) :HandlerHelp(context){

    private val getDngHerbCartListModel: GetDngHerbCartListModel
    var herbCartEntity: HerbCartEntity? = null

    init {
        getDngHerbCartListModel= GetDngHerbCartListModel(context)
    }

    override fun updateUI() {
        dataCallBack.getDngHerbCartList(herbCartEntity)
    }

    override fun doTask(msg: Message?) {
        // sessionId is non-null here and goes to the model unchanged.
        herbCartEntity = getDngHerbCartListModel.getDngHerbCartList(sessionId);

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    interface DataCallBack {
        fun getDngHerbCartList(herbCartEntity: HerbCartEntity?)
    }
}
