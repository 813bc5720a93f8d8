/*
 * Requests a page of plans through GetAllPlanModel and passes the AllPlanListEntity to a generic
 * DataCallBack. The constructor arguments go unchanged into getAllPlanList in doTask. updateUI
 * then hands the stored result to the callback, which gets null if doTask has not run.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.AllPlanListEntity
import com.example.yiyaoguan111.model.GetAllPlanModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetAllPlanListHandler(
    context: Context,
    private val pageNo: Int,
    private val pageSize: String,
    private val storeId: String?,
    private val categoryId: String,
    private val dataCallBack: DataCallBack<AllPlanListEntity>
) :HandlerHelp(context){

    private val getAllPlanModel: GetAllPlanModel
    var allPlanListEntity: AllPlanListEntity? = null

    init {
        getAllPlanModel= GetAllPlanModel(context)
    }

    override fun updateUI() {
        dataCallBack.getData(allPlanListEntity)
    }

    override fun doTask(msg: Message?) {
        // Arguments are passed in the order pageNo, pageSize, storeId, categoryId. pageNo is an
        // Int, pageSize is a String, and storeId may be null.
        allPlanListEntity = getAllPlanModel.getAllPlanList(pageNo,pageSize,storeId,categoryId);

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }
}
