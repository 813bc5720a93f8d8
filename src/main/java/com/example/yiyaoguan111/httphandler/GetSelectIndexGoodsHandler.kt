/*
 * Requests the selected index goods for a store through GetSelectIndexGoodsModel and hands the
 * SelectIndexGoodsEntity to a generic DataCallBack. doTask stores the result in
 * selectIndexGoodEntity, and updateUI passes that field on, so it is null before doTask runs.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.model.GetSelectIndexGoodsModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetSelectIndexGoodsHandler (
    val context: Context,
    private var storeId: String?,
    private val dataCallBack: DataCallBack<SelectIndexGoodsEntity>
) :HandlerHelp(context){

    private val getSelectGoodModel: GetSelectIndexGoodsModel
    var selectIndexGoodEntity: SelectIndexGoodsEntity? = null

    init {
        getSelectGoodModel = GetSelectIndexGoodsModel(context)
    }

    override fun updateUI() {
        dataCallBack.getData(selectIndexGoodEntity)

    }

    override fun doTask(msg: Message?) {
        // storeId is nullable and is passed to getSelectIndexGood without a check.
        selectIndexGoodEntity = getSelectGoodModel.getSelectIndexGood(storeId)

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }
}
