/*
 * Turns raw attachment JSON into a typed attachment: it reads the type code first, then has Gson
 * build the class for that code. Unrecognized codes yield null, so ChatRoomParserManager can go on
 * to its next parser.
 */
package com.jalnolia.live.chatroom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

object LiveAttachParser : MsgAttachmentParser {
    override fun parse(json: String): MsgAttachment? {
        val type = JsonUtils.getType(json)
        // Example: {"type":1003,"msgId":"a"} yields a DeleteMsgAttachment with msgId "a", while
        // {"type":0} yields null.
        return when (type) {
            // All three text codes share one class. The parsed object keeps its JSON type, so 17
            // stays 17 even though the constructor would set 15.
            CustomAttachmentType.TEXT, CustomAttachmentType.CHAT_ROOM_TEXT, CustomAttachmentType.CHAT_ROOM_MANAGER_TEXT -> JsonUtils.toMsgAttachment(
                json,
                TextWithRoleAttachment::class.java
            )
            CustomAttachmentType.CHAT_ROOM_GOOD -> JsonUtils.toMsgAttachment(
                json,
                GoodWithRoleAttachment::class.java
            )
            CustomAttachmentType.CHAT_DELETE_MSG -> JsonUtils.toMsgAttachment(
                json,
                DeleteMsgAttachment::class.java
            )
            // The goods-change, start-live and close-live codes carry only their type, so one
            // class serves all three.
            CustomAttachmentType.GOODS_CHANGE_MSG, CustomAttachmentType.START_LIVE_MSG, CustomAttachmentType.CLOSE_LIVE_MSG -> JsonUtils.toMsgAttachment(
                json,
                StatusAttachment::class.java
            )
            CustomAttachmentType.CHAT_ROOM_STAR ->  JsonUtils.toMsgAttachment(
                json,
                StarMsgAttachment::class.java
            )
            else -> null
        }
    }
}
