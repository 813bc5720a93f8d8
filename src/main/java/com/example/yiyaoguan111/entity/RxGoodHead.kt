/*
 * Holds two nullable strings, remoteExpireTime and remoteStatus, as a Visitable.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class RxGoodHead(
    val remoteExpireTime: String?,
    val remoteStatus: String?,
): Visitable() {
    /**
     * Delegates to typeFactory, whose overload for RxGoodHead yields the Int type.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}
