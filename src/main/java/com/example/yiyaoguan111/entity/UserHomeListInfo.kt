/*
 * Holds a list of user home records with a message and status code.
 */
package com.example.yiyaoguan111.entity

data class UserHomeListInfo (
    val dataList: List<UserHomeInfo>,
    val message: String,
    val statusCode: String
)
