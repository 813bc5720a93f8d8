/*
 * Response holding a list of integral items, with a message and a status code.
 */
package com.example.yiyaoguan111.entity

data class ExpiredIntergralEntity(
    val msg: String,
    val integralList: List<IntegralItem>,
    val statusCode: String
)
