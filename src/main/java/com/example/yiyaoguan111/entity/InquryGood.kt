/*
 * Holds one inquiry goods record, with every field kept as a nullable string, which can be
 * serialized and passed around. Through Visitable it asks a TypeFactory for an int type for
 * itself, and gets -1 when no factory is given.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

import java.io.Serializable

/**
 * Prices, stocks and quantity are strings too, so any arithmetic on them needs parsing first. Only
 * isO2o, o2oAshFlag and storeId can change after construction, and since equals and hashCode cover
 * them, changing one changes those results.
 */
data class InquryGood(val goodsUsage: String?,//用法
                      val dosage: String?,//用量
                      val o2oStock: String?,
                      val b2cPrice: String?,
                      val isPlan: String?,
                      val goodsId: String?,
                      val onlineStatus: String?,
                      val type: String?,
                      val spec: String?,
                      val frequency: String?,//频率
                      val inquiryId: String?,//问诊id
                      val useDays: String?,//天数
                      val goodsName: String?,//物品名称
                      val o2oPrice: String?,
                      val goodsNo: String?,
                      val commonNO: String?,
                      val b2cStock: String?,
                      val o2oOldPrice: String?,
                      val quantity: String?,
                      val factoryName: String?,
                      val admission: String?,
                      val inquiryStore: String?,
                      val picture: String?,
                      val b2cOldPrice: String?,
                      val drugDelivery: String?,
                      val unit: String?,
                      val drunit: String?,
                      val promotionPrice: String?,
                      var isO2o: String?,
                      var o2oAshFlag: String?,
                      var storeId: String?
                      ): Visitable(), Serializable {

    /**
     * The result comes from the factory's type method called with this record; a null factory
     * gives -1 instead of throwing.
     */
    override fun type(typeFactory: TypeFactory?): Int {
        // The !! below cannot throw, because this branch runs only when typeFactory is not null.
        return if (typeFactory != null) {
            typeFactory!!.type(this)
        }else{
            -1
        }
    }

}
