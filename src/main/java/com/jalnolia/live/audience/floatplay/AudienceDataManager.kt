package com.jalnolia.live.audience.floatplay

/**
 * Keeps the data of the room being watched, so that reopening the same room (for example from
 * the float player) restores it. Only one room is kept: selecting another room drops the cache.
 */
object AudienceDataManager {
    private var roomId: String? = null
    private var data: AudienceData? = null

    fun setRoomId(roomId: String) {
        if (this.roomId != roomId) {
            data = null
        }
        this.roomId = roomId
    }

    fun hasCache(roomId: String): Boolean {
        return roomId.isNotEmpty() && this.roomId == roomId && data != null
    }

    fun getDataFromCache(): AudienceData? = data

    fun setDataToCache(data: AudienceData) {
        this.data = data
    }

    fun clear() {
        roomId = null
        data = null
    }
}
