/*
 * Integer codes stored in an attachment's "type" field. LiveAttachParser maps each code to a
 * class, and the 1001 + n codes come to 1002 through 1007.
 */
package com.jalnolia.live.chatroom

object CustomAttachmentType {

    const val UNKNOWN = 0

    const val CHAT_ROOM_TEXT = 15
    const val TEXT = 17
    const val CHAT_ROOM_MANAGER_TEXT = 16

    const val CHAT_ROOM_GOOD = 1001 + 1

    const val CHAT_DELETE_MSG = 1001 + 2

    const val GOODS_CHANGE_MSG = 1001 + 3

    const val START_LIVE_MSG = 1001 + 4

    const val CLOSE_LIVE_MSG = 1001 + 5

    const val CHAT_ROOM_STAR = 1001 + 6
}
