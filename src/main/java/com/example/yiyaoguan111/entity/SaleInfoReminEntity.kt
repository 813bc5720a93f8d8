/*
 * Holds a response's code, data string and message, each of which may be null.
 */
package com.example.yiyaoguan111.entity

data class SaleInfoReminEntity (
    val code: String?,
    val data: String?,
    val message: String?  // 提示信息
)
