/*
 * Composite attachment parser that asks each registered parser in turn, in the order they were
 * added, and returns the first non-null result.
 */
package com.jalnolia.live.chatroom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

object ChatRoomParserManager : MsgAttachmentParser {
    /**
     * Order matters because the earliest parser to return an attachment wins. Duplicates are
     * allowed, and remove drops only the first match.
     */
    private val parsers: ArrayList<MsgAttachmentParser> = ArrayList()
    /**
     * Returns null when no parser is registered or none recognizes the attachment.
     */
    override fun parse(attach: String?): MsgAttachment? {
        parsers.forEach {
            val attachment: MsgAttachment? = it.parse(attach)
            if (attachment != null) {
                return attachment
            }
        }
        return null
    }

    fun addParser(parser: MsgAttachmentParser) {
        parsers.add(parser)
    }

    fun remove(parser: MsgAttachmentParser) {
        parsers.remove(parser)
    }
}
