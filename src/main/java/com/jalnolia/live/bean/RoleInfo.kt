/*
 * Holds one user's profile fields as immutable strings, including a free-form role value.
 */
package com.jalnolia.live.bean

data class RoleInfo(
    val headImg: String,
    val memCardNo: String,
    val mobile: String,
    val nickName: String,
    val realName: String,
    val role: String
)
