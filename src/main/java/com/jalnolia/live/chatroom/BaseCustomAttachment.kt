/*
 * Shared base for the chat-room custom attachments: each subclass carries an integer type code,
 * which Gson writes under the JSON key "type".
 */
package com.jalnolia.live.chatroom

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

abstract class BaseCustomAttachment: MsgAttachment {

    companion object {
        /**
         * JsonUtils.getType reads the type code from this key, so it must match the SerializedName
         * on the type field below.
         */
        const val KEY_JSON_TYPE = "type"
    }

    @SerializedName(KEY_JSON_TYPE)
    var type: Int = 0

}
