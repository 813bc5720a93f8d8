package com.jalnolia.live.param

/**
 * msg is null when omitted; serious and code are always required.
 */
data class ErrorInfo(
    //是否严重
    val serious:Boolean,
    //错误码
    val code : Int ,
    // 信息
    val msg : String? = null

)
