/*
 * Describes one dispatcher as parsed by Gson. toString returns only the name, so text built from
 * this object shows just that name.
 */
package com.example.yiyaoguan111.entity

import com.google.gson.annotations.SerializedName

data class DispatcherData(
    val id: String?,
    val positionText: String,
    val sapStoreNo: String,
    @SerializedName(value = "name",alternate = arrayOf("userName")) val name: String,
    val sex: String, val status: String,
    val userId: String
) {
    override fun toString(): String {
        return this.name
    }
}
