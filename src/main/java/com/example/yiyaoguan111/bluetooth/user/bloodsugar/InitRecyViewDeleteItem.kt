/*
 * Wraps a UserSugarActivity receiver as a one-argument function that passes each DetailList to its
 * deleteItem method.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.entity.DetailList
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecyViewDeleteItem(activity: Any?) : FunctionReferenceImpl(1, activity,
    UserSugarActivity::class.java, "deleteItem",
"deleteItem(Lcom/example/yiyaoguan111/entity/DetailList;)V", 0), Function1<DetailList, Any?> {
    /**
     * Casts the stored receiver on every call and returns Unit.
     */
    override fun invoke(item: DetailList) {
        (receiver as UserSugarActivity).deleteItem(item)
    }
}
