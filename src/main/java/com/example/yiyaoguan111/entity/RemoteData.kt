/*
 * Serializable multi-type adapter item that holds a list of RemoteGood entries, with checked,
 * o2oAshFlag and isO2o left mutable, and reports its view type by passing itself to a TypeFactory.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import java.io.Serializable

data class RemoteData(
    var checked: String,
    val remoteId: String,
    val remote_num: String,
    val inquiryId: String?,
    var o2oAshFlag:String,
    val status: String,
    val expireTime: String,
    var isO2o: String,
    val InquiryGoodsList: List<RemoteGood>

) : Visitable(), Serializable {
    override fun type(typeFactory: TypeFactory?): Int {
        // Returns -1 when the factory is null; otherwise the factory picks the type id for this
        // class.
        return typeFactory?.type(this) ?: -1
    }
}
