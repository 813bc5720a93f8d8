/*
 * Holds a shared message string for unknown server failures.
 */
package com.jalnolia.live.network

object ErrorMsg {
    /**
     * 服务器未知错误
     */
    const val SERVER_UNKNOWN_ERROR = "server unknown error"
}
