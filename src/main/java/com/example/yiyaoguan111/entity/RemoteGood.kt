/*
 * Holds one drug item from a remote source, with every price, stock, count and flag kept as a
 * nullable String. As a Visitable, it lets a multi-type adapter pick its view type, and as
 * Serializable it can go through Java serialization.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import java.io.Serializable

/**
 * Only isO2o, o2oAshFlag and storeId are var, and the data-class equals and hashCode use them, so
 * changing one alters equality and hash.
 */
data class RemoteGood(
        val expireTime:String?,
        val goodsUsage:String?,
        val remoteId:String?,
        val isPlan:String?,
        val remoteStore:String?,
        val checked:String?,
        val dosage:String?,
        val o2oStock:String?,
        val b2cPrice:String?,
        val goodsId:String?,
        val commonNO:String?,
        val onlineStatus:String?,
        val type:String?,
        val spec:String?,
        val frequency:String?,
        val useDays:String?,
        val goodsName:String?,
        val o2oPrice:String?,
        val goodsNo:String?,
        val b2cStock:String?,
        val o2oOldPrice:String?,
        val goodsCount:String?,
        val factoryName:String?,
        val admission:String?,
        val picture:String?,
        val b2cOldPrice:String?,
        val drugDelivery:String?,
        val unit:String?,
        val drunit:String?,
        val promotionPrice:String?,
        var isO2o:String?,
        var o2oAshFlag:String?,
        var storeId:String?
): Visitable(), Serializable {
    /**
     * A null factory, or a null answer from it, gives -1.
     */
    override fun type(typeFactory: TypeFactory?): Int {
        return typeFactory?.type(this)?: -1
    }
}
