/*
 * Holds one inquiry's doctor, record and session fields as a data class, and implements IItemType
 * so callers see its mutable itemType through type().
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.bluetooth.user.common.IItemType

data class CurrentInquryEntity(
    val docHeadImg: String,
    val docId: String,
    val doctorId: String?,
    val docName: String,
    val jobTitle: String,
    val inquiryNo: String,
    val inquiryId: String,
    val recordId: String,
    val isOver: String,
    val id: String,
    val storeId: String,
    val ext1: String,
    val opType: String?,
    val sessionMessage: SessionMessage?,
    var itemType: Int,
    var unreadCount: String?,
    var isHisInqury: Boolean
) : IItemType {

    /**
     * Reads itemType on each call, so any later change to itemType changes what type() returns.
     */
    override fun type(): Int = itemType
}
