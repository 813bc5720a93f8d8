/*
 * User record of four non-null strings; data class equality compares all four.
 */
package com.example.yiyaoguan111.entity

data class UserData (
    val realName: String,
    val memberCardNo: String,
    val mobile: String,
    val userId: String
)
