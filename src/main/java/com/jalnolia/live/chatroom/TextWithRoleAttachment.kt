/*
 * Chat text with anchor and manager flags, where the text is written under the key "message". New
 * instances are tagged CHAT_ROOM_TEXT (15), but parsed instances keep their JSON type.
 */
package com.jalnolia.live.chatroom

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class TextWithRoleAttachment constructor(
    @SerializedName("isAnchor") var isAnchor: Boolean,
    @SerializedName("isManager") var isManager: Boolean,
    @SerializedName("message") var msg: String?
) : BaseCustomAttachment() {
    init {
        type = CustomAttachmentType.CHAT_ROOM_TEXT
    }

    override fun toJson(send: Boolean): String {
        return Gson().toJson(this)
    }
}
