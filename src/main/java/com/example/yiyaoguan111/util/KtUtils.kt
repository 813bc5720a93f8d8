/*
 * Starts activity T with an Intent set up by block, and does nothing when context is null.
 */
package com.example.yiyaoguan111.util

import android.content.Context
import android.content.Intent

inline fun <reified T> openActivity( context: Context?, block: Intent.() -> Unit){
    context?.startActivity(
        Intent(context,T::class.java).apply(block)
    )
}
