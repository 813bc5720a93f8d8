/*
 * Adapts a Kotlin function to a LiveData Observer. equals and hashCode go by the wrapped function,
 * so two wrappers around the same function instance are equal and give the same hash.
 */
package com.example.yiyaoguan111.fragment.newhome

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NewHomeFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }
}
