/*
 * Attachment naming, under the JSON key "msgId", the message to delete. Its type is
 * CHAT_DELETE_MSG (1003).
 */
package com.jalnolia.live.chatroom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class DeleteMsgAttachment(@SerializedName("msgId") var msgId: String) : BaseCustomAttachment() {
    init {
        type = CustomAttachmentType.CHAT_DELETE_MSG
    }

    override fun toJson(send: Boolean): String {
        return Gson().toJson(this)
    }
}
