/*
 * Response wrapper: health-info items plus the server status code and message.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class HomeHealthInfoEntity(
    val data: List<HomeHealthInfo>,
    val message: String,
    val statusCode: String
)
