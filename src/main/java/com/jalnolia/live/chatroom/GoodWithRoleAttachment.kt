/*
 * Wraps one LiveGoodItem under the JSON key "good" and tags it CHAT_ROOM_GOOD (1002). toJson
 * ignores the send flag.
 */
package com.jalnolia.live.chatroom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.jalnolia.live.bean.LiveGoodItem

class GoodWithRoleAttachment(@SerializedName("good") var liveGoodItem: LiveGoodItem) :
    BaseCustomAttachment() {
    init {
        type = CustomAttachmentType.CHAT_ROOM_GOOD
    }

    override fun toJson(send: Boolean): String {
        return Gson().toJson(this)
    }
}
