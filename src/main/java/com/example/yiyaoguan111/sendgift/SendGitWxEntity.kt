/*
 * Holds the payment parameters read from a response; Gson fills packages from either a "packages"
 * or a "package" key.
 */
package com.example.yiyaoguan111.sendgift

import com.google.gson.annotations.SerializedName

data class SendGitWxEntity(val timeStamp: String, val sign: String, val appid: String, val nonceStr: String, val prepay_id: String,
                           val partnerid: String,@SerializedName(value = "packages",alternate = ["package"]) val packages: String)
