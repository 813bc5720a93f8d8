/*
 * Holds a status string with staff and staff-group ids, and either id may be null.
 */
package com.example.yiyaoguan111.entity

data class InquryStatusData(
    val staffId: String?,
    val staffGroupId: String?,
    val status: String
)
