/*
 * Wraps a UserSugarActivity receiver as a one-argument function that passes each String to its
 * getReport method.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecyViewGetReport(activity: Any?) : FunctionReferenceImpl(1, activity,
    UserSugarActivity::class.java, "getReport",
"getReport(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(item: String) {
        (receiver as UserSugarActivity).getReport(item)
    }
}
