/*
 * Gets a SelectIndexGoodsEntity for an optional store id through GetSelectIndexGoodsService;
 * storeId may be null and is passed on without a check.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.service.GetSelectIndexGoodsService

class GetSelectIndexGoodsModel(mContext: Context) : Model() {

    val getSelectIndexService = GetSelectIndexGoodsService(mContext)

    fun getSelectIndexGood(storeId: String?): SelectIndexGoodsEntity? {
        return getSelectIndexService.getSelectIndexGood(storeId)
    }

}
