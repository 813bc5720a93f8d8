/*
 * Wraps a UserSugarActivity receiver as a no-argument function that calls its goSignForCgm method.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecyViewGoSignForCgm(activity: Any?) : FunctionReferenceImpl(0, activity,
    UserSugarActivity::class.java, "goSignForCgm",
"goSignForCgm()V", 0), Function0<Any?> {
    override fun invoke() {
        (receiver as UserSugarActivity).goSignForCgm()
    }
}
