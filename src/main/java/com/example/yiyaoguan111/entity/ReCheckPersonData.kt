package com.example.yiyaoguan111.entity

import com.google.gson.annotations.SerializedName

/**
 * 复核人信息的数据类。
 * 注意：@SerializedName 注解将 "name" 字段和 "userName" 字段
 * 都映射到下面的 'name' 属性。
 */
data class ReCheckPersonData(
    val id: String?,
    val positionText: String,
    val sapStoreNo: String,
    // 同时映射 "name" 和 "userName" 字段
    @SerializedName(value = "name", alternate = ["userName"])
    val name: String,
    val sex: String,
    val status: String,
    val userId: String
) {
    // 只返回名称
    override fun toString(): String {
        // Only the name is returned, so anything that prints this object shows just the name.
        return name
    }
}
