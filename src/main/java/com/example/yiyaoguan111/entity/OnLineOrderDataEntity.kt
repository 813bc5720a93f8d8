/*
 * Pairs a string totalCount with the list of order items.
 */
package com.example.yiyaoguan111.entity

data class OnLineOrderDataEntity(val totalCount:String,val list: List<OnLineOrderItemEntity>)
