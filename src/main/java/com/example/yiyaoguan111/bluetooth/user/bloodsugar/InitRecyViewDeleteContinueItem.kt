/*
 * Wraps a UserSugarActivity receiver as a one-argument function that passes each
 * ContinueProductListDataItem to its deleteContinueItem method.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecyViewDeleteContinueItem(activity: Any?) : FunctionReferenceImpl(1, activity,
    UserSugarActivity::class.java, "deleteContinueItem",
"deleteContinueItem(Lcom/example/yiyaoguan111/bluetooth/user/bloodsugar/ContinueProductListDataItem;)V", 0), Function1<ContinueProductListDataItem, Any?> {
    /**
     * The receiver is cast on every call, so any other receiver type fails here.
     */
    override fun invoke(item: ContinueProductListDataItem) {
        (receiver as UserSugarActivity).deleteContinueItem(item)
    }
}
