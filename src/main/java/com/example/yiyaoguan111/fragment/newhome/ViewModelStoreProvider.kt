/*
 * Resolves a ViewModelStore each time it is invoked by calling ownerProducer and casting the
 * result; a non-owner result throws ClassCastException.
 */
package com.example.yiyaoguan111.fragment.newhome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
