/*
 * Carries a member id, paging values and record id, all as strings.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

data class GumiduRequest(
    val memberId: String,
    val pageNum: String,
    val pageSize: String,
    val recordId: String
)
