/*
 * Pairs a fixed room id with a renamable room name, and is Serializable so it can be passed as
 * serialized data.
 */
package com.jalnolia.live.bean

import java.io.Serializable

data class RoomInfo(
    val roomId: String,
    var roomName: String
): Serializable
