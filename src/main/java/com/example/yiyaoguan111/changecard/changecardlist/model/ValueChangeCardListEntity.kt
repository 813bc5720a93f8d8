/*
 * Groups card items into two lists, posCardDisableList and posCardUsableList.
 */
package com.example.yiyaoguan111.changecard.changecardlist.model

data class ValueChangeCardListEntity(
    val posCardDisableList: List<ValueChangeCardItemEntity>,
    val posCardUsableList: List<ValueChangeCardItemEntity>
)
