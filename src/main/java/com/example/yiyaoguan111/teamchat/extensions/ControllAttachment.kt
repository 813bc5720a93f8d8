/*
 * Custom attachment holding one offCall flag: packData always writes the literal "true" whatever
 * offCall holds, while parseData overwrites offCall from the incoming JSON.
 */
package com.example.yiyaoguan111.teamchat.extensions

import com.alibaba.fastjson.JSONObject

class ControllAttachment : CustomAttachment() {

    var offCall = "true" // 自定义远端控制信息

    override fun packData(): JSONObject {
        val data = JSONObject()
        data["offCall"] = "true"
        return data
    }

    override fun parseData(data: JSONObject?) {
        data?.let { offCall = it.getString("offCall") }
    }
}
