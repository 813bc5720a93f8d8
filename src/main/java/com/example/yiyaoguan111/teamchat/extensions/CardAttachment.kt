/*
 * Custom attachment that reads only a title from incoming JSON; packData returns an empty object,
 * so no title is written.
 */
package com.example.yiyaoguan111.teamchat.extensions

import com.alibaba.fastjson.JSONObject

/**
 * 自定义消息实体
 */
class CardAttachment : CustomAttachment() {

    var title = "" // 标题

    override fun packData(): JSONObject {
        return JSONObject()
    }

    override fun parseData(data: JSONObject?) {
        data?.let {
            title = it.getString("title")
        }
    }
}
