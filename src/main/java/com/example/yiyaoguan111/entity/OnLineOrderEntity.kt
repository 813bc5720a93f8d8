/*
 * Wraps a code and msg string around one OnLineOrderDataEntity.
 */
package com.example.yiyaoguan111.entity

data class OnLineOrderEntity(val code:String,val msg:String,val data:OnLineOrderDataEntity)
