/*
 * Serializable store-scan record whose generated equality covers only userId and existTime, not
 * the three mutable fields.
 */
package com.example.yiyaoguan111.model

import java.io.Serializable

data class StoreScanEntity(val userId: String, val existTime: String) : Serializable {

    var user_name = ""
    var store_id: String? = null
    var store_short_name: String? = null
}
