/*
 * Base for response beans: Gson fills these fields by reflection despite the private setters, so
 * other code can only read them.
 */
package com.example.networkapi.beans

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    var statusCode: String? = null
        private set

    /**
     * 对应json返回数据里的msg或message
     */
    @SerializedName(value = "msg", alternate = ["message"])
    var msg: String? = null
        private set
}
