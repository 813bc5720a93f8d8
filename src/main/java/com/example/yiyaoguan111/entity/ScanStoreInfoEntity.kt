/*
 * Wraps a ScanStoreInfo with a code and a message; data may be null.
 */
package com.example.yiyaoguan111.entity

data class ScanStoreInfoEntity(
    val code: String,
    val message: String,
    val data: ScanStoreInfo?
) {
}
