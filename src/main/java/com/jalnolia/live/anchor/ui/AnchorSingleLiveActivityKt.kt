/*
 * Context extension that builds an explicit Intent for activity type T, lets the caller fill it,
 * then starts it.
 */
@file:JvmName("AnchorSingleLiveActivityKt")

package com.jalnolia.live.anchor.ui

import android.content.Context
import android.content.Intent

inline fun <reified T> Context.startActivity(block: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    block(intent)
    startActivity(intent)
}
