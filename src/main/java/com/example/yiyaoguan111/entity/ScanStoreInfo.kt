/*
 * Immutable record of a scanned store; the store fields may be null, the user fields may not.
 */
package com.example.yiyaoguan111.entity

data class ScanStoreInfo(
    val store_id: String?,
    val store_short_name: String?,
    val user_name: String,
    val position_text: String
)
