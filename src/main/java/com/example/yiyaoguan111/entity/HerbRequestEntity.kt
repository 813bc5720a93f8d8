/*
 * Response shape pairing a message and status code with HerbRequestList entries.
 */
package com.example.yiyaoguan111.entity

import java.util.ArrayList

data class HerbRequestEntity(
        val message: String,
        val statusCode: String,
        val requestList: ArrayList<HerbRequestList>
)
