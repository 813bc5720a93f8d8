/*
 * Nearby-store response; its data list may be null, the status and message not.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class NearByStoreEntity(
    val data: List<NearByStoreListEntity>?,
    val message: String,
    val statusCode: String
)
