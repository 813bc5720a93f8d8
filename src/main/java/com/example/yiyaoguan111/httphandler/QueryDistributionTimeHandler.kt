/*
 * Queries distribution times for one session and store through QueryDistributionTimeModel and
 * reports the entity through the nested DataCallBack. doTask writes queryDistributionTimeEntity
 * and updateUI reads it. updateUI has to come after doTask to deliver a result rather than null.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.QueryDistributionTimeEntity
import com.example.yiyaoguan111.model.QueryDistributionTimeModel
import com.example.yiyaoguan111.net.HandlerHelp

class QueryDistributionTimeHandler (context: Context, val sessionId: String, val storeId: String, val dataCallBack: DataCallBack) : HandlerHelp(context) {
    private val queryDistributionTimeModel: QueryDistributionTimeModel = QueryDistributionTimeModel(context)
    var queryDistributionTimeEntity :QueryDistributionTimeEntity? = null

    override fun doTaskAsNoNetWork(msg: Message) {

    }


    override fun updateUI() {
        dataCallBack.getDngHerbCartList(queryDistributionTimeEntity)
    }

    override fun doTask(msg: Message) {
        queryDistributionTimeEntity = queryDistributionTimeModel.qeryDistributionTime(sessionId,storeId)
    }

    /**
     * The entity passed in is nullable: it is null if doTask has not run or if the model returned
     * null.
     */
    interface DataCallBack {
        fun getDngHerbCartList(queryDistributionTimeEntity: QueryDistributionTimeEntity?)
    }
}
