/*
 * Holds one order's address, store, prescription-item and time fields, mostly as nullable strings
 * and lists, and implements IItemType by reporting its own itemType.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.bluetooth.user.common.IItemType

data class CurrentOrderEntity (
    val address: String?,
    val latLon: String?,
    val olorderno: String?,
    val orgShortName: String?,
    val rxNo: String?,
    val sapBusno: String?,
    val distance: String?,
    val orderTime: String?,
    val openTime: String?,
    val storeId: String?,
    val inquiryExt1: String?,
    val isOver: String?,
    val inquiryId: String?,
    val closeTime: String?,
    val tGytPrescriptionItemList: List<TGytPrescriptionItem>?,
    val storeList: List<HisStore>?,
    var itemType: Int,
    var regNo: String?,
    var patientName: String?,
    var isHisOrder: Boolean,
): IItemType {

    /**
     * itemType is a var, so changing it after construction changes what type() returns.
     */
    override fun type(): Int {
        return itemType
    }
}
