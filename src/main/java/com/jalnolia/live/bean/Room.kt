package com.jalnolia.live.bean

import java.io.Serializable

/**
 * Room data shown for a live: its stream cid, audience count, ids, name, cover and chat room.
 */
class Room : Serializable {
    var cid: String? = null
    var personNum: Int = 0
    var roomId: Long = 0L
    var creator: String? = null
    var roomName: String? = null
    var roomProfile: String? = null
    var chatRoomId: String? = null

    /**
     * Keys of the room extension JSON.
     */
    object ExtKey {
        const val KEY_LIVE_TYPE = "liveType"
        const val KEY_ROOM_CID = "roomCid"
        const val KEY_ANCHOR_ID = "anchorId"
        const val KEY_LIVE_NO = "liveNo"
        const val KEY_ANCHOR_INFO = "anchorInfo"
    }

    /**
     * Keys of the message extension JSON.
     */
    object Event {
        const val EVENT_ROOM_EXT = "roomExt"
    }
}
