/*
 * Attachment carrying a user name under the JSON key "userName", tagged CHAT_ROOM_STAR (1007).
 */
package com.jalnolia.live.chatroom

import com.google.gson.Gson

class StarMsgAttachment(val userName: String) : BaseCustomAttachment(){
    init {
        type = CustomAttachmentType.CHAT_ROOM_STAR
    }

    override fun toJson(send: Boolean): String {
        return Gson().toJson(this)
    }
}
