/*
 * Groups lists of current orders and inquiries; oldMemberId may be omitted when building it.
 */
package com.example.yiyaoguan111.entity

data class CurrentOrderAndInquryData(
    val oldMemberId: String = "",
    val currentOrderEntityList: List<CurrentOrderEntity>,
    val currentINquryEntityList: List<CurrentInquryEntity>
)
