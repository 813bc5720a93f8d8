/*
 * Tests the failure against a fixed list of types, top to bottom, and returns a ResponeThrowable
 * with the first matching ERROR code and a fixed message. A type that is not listed, such as a
 * plain IOException, falls through to UNKNOWN. An HTTP status gets its number in the message only
 * when it is one of the eight status constants.
 */
package com.example.networkapi.errorhandler

import android.net.ParseException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * desc   : 把网络请求中的异常转换成带错误码和提示文字的ResponeThrowable
 */
object ExceptionHandle {

    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500
    private const val BAD_GATEWAY = 502
    private const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504

    @JvmStatic
    fun handleException(e: Throwable): ResponeThrowable {
        // An error that was already converted is returned unchanged, so converting it twice keeps
        // its code and message and does not wrap it again.
        if (e is ResponeThrowable) return e
        val ex: ResponeThrowable
        when (e) {
            is HttpException -> {
                ex = ResponeThrowable(e, ERROR.HTTP_ERROR)
                // For example, a 404 gives 网络错误(404), while a 400 or a 429 matches none of the
                // constants and gets the bare 网络错误.
                ex.message = when (e.code()) {
                    UNAUTHORIZED, FORBIDDEN, NOT_FOUND, REQUEST_TIMEOUT, GATEWAY_TIMEOUT,
                    INTERNAL_SERVER_ERROR, BAD_GATEWAY, SERVICE_UNAVAILABLE -> "网络错误(" + e.code() + ")"
                    else -> "网络错误"
                }
            }
            is JsonParseException, is JSONException, is ParseException -> {
                ex = ResponeThrowable(e, ERROR.PARSE_ERROR)
                ex.message = "解析错误"
            }
            is ConnectException, is UnknownHostException -> {
                ex = ResponeThrowable(e, ERROR.NETWORD_ERROR)
                ex.message = "连接失败"
            }
            is SSLException -> {
                ex = ResponeThrowable(e, ERROR.SSL_ERROR)
                ex.message = "证书验证失败"
            }
            is SocketTimeoutException -> {
                ex = ResponeThrowable(e, ERROR.TIMEOUT_ERROR)
                ex.message = "连接超时"
            }
            else -> {
                ex = ResponeThrowable(e, ERROR.UNKNOWN)
                ex.message = "未知错误"
            }
        }
        return ex
    }

    /**
     * 约定异常
     */
    object ERROR {
        /** 未知错误 */
        const val UNKNOWN = 1000
        /** 解析错误 */
        const val PARSE_ERROR = 1001
        /** 网络错误 */
        const val NETWORD_ERROR = 1002
        /** 协议出错 */
        const val HTTP_ERROR = 1003
        /** 证书出错 */
        const val SSL_ERROR = 1005
        /** 连接超时 */
        const val TIMEOUT_ERROR = 1006
    }

    /**
     * A failed request: the cause, its code (see ERROR) and a message for the user, which
     * defaults to the cause's own message.
     */
    class ResponeThrowable(throwable: Throwable, var code: Int) : Exception(throwable) {
        /**
         * The message is overridden as a var so that handleException can replace the cause's text
         * after construction.
         */
        override var message: String? = throwable.message
    }
}
