/*
 * Gson fills this wrapper from either key naming (statusCode/code, data/desc, message/msg), and
 * isSuccess depends on statusCode alone.
 */
package com.jalnolia.live.network

import com.google.gson.annotations.SerializedName

/**
 * 服务器返回数据封装类
 */
class Response<T> {
    /**
     * 请求返回业务错误码。200或1为成功,其他为错误
     */
    @SerializedName(value = "statusCode", alternate = ["code"])
    var statusCode: Int = 0

    /**
     * 服务器下发的业务数据
     */
    @SerializedName(value = "data", alternate = ["desc"])
    var data: T? = null

    /**
     * 请求返回的错误信息描述
     */
    @SerializedName(value = "message", alternate = ["msg"])
    var message = ""
    var requestId = ""
    /**
     * A reply without any code leaves statusCode at 0, which counts as failure.
     */
    val isSuccess: Boolean
        get() = statusCode == 200 || statusCode == 1 //json数据有的返回200 或者1
}
