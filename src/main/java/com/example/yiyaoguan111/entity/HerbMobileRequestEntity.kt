/*
 * Response shape pairing a message and status code with HerbRequestMobile entries.
 */
package com.example.yiyaoguan111.entity

import java.util.ArrayList

data class HerbMobileRequestEntity(
        val message: String,
        val statusCode: String,
        val mobileList: ArrayList<HerbRequestMobile>
)
