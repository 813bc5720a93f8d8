/*
 * Searches diseases by keyword, one page at a time, through SearchDiseaseModel and passes the
 * DefaultDiseaseEntity to DataCallBack.searchDisease. The keyword, pageNo and pageSize are fixed
 * at construction, so each new search or page needs a new handler. doTask stores the result that
 * updateUI later forwards.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.model.SearchDiseaseModel
import com.example.yiyaoguan111.net.HandlerHelp

class SearchDiseaseHandler (context: Context, private val keyword: String, private val pageNo: String, private val pageSize: String, val dataCallBack: DataCallBack) : HandlerHelp(context) {
    private val mSearchDiseaseModel: SearchDiseaseModel = SearchDiseaseModel(context)
    var defaultDiseaseEntity: DefaultDiseaseEntity? = null

    override fun doTaskAsNoNetWork(msg: Message) {

    }


    override fun updateUI() {
        dataCallBack.searchDisease(defaultDiseaseEntity)
    }

    override fun doTask(msg: Message) {
        defaultDiseaseEntity = mSearchDiseaseModel.searchDisease(keyword, pageNo, pageSize)
    }

    interface DataCallBack {
        fun searchDisease(defaultDiseaseEntity: DefaultDiseaseEntity?)
    }
}
