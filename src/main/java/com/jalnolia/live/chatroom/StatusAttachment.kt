/*
 * Attachment holding only the inherited type field. It sets no type itself, so the code comes from
 * the parsed JSON or stays 0.
 */
package com.jalnolia.live.chatroom

import com.google.gson.Gson

class StatusAttachment : BaseCustomAttachment() {
    override fun toJson(send: Boolean): String {
        return Gson().toJson(this)
    }
}
