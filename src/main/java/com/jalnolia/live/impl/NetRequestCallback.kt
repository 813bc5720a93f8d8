package com.jalnolia.live.impl

/**
 * Result of a live-room request: success carries the data (none for calls without a result),
 * error carries a code and a message.
 */
interface NetRequestCallback<T> {
    fun success(info: T? = null)

    fun error(code: Int, msg: String)
}
