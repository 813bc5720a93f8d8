/*
 * Wraps a code and msg string around a list of detail items.
 */
package com.example.yiyaoguan111.entity

data class OnLineOrderDetailEntity(val code: String,val msg: String,
                                   val data: List<OnLineOrderDetailItemEntity>)
