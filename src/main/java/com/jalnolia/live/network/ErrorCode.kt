package com.jalnolia.live.network

/**
 * 错误常量
 */
object ErrorCode {
    /**
     * 未知错误
     */
    const val DEFAULT = -1

    /**
     * 请求返回为空
     */
    const val ERROR_CODE_EMPTY = 1001
}
