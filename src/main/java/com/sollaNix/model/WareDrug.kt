/*
 * Describes a drug item. When Gson reads JSON, it accepts both the ware keys and the goods keys
 * for code and name.
 */
package com.sollaNix.model

import com.google.gson.annotations.SerializedName

data class WareDrug(
    @SerializedName("wareCode", alternate = ["goodsCode"])
    val wareCode: String,
    @SerializedName("wareName", alternate = ["goodsName"])
    val wareName: String,
    val wareSpec: String?,
    var isSelect: Boolean,
    val clocked: String?,
    var id: String?,
)
