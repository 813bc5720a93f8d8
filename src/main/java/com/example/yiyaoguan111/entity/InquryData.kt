/*
 * Holds one inquiry's id, flags and goods list as a serializable record that a multi-type adapter
 * can place by asking a type factory for its view type.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import java.io.Serializable

// 类名：`InquryData`
data class InquryData(
    val InquiryId: String,
    var o2oAshFlag: String,
    var remoteId:String,
    var remote_num:String,
    var isO2o:String,
    val InquiryGoodsList: List<InquryGood>
) : Visitable(), Serializable {
    override fun type(typeFactory: TypeFactory?): Int {
        // Falls back to -1 when the factory is null.
        return typeFactory?.type(this) ?: -1
    }
}
