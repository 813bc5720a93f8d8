/*
 * Immutable, Serializable pair of a chat room's id and name, both strings.
 */
package com.jalnolia.live.bean

import java.io.Serializable

data class ChatRoomInfo(
    val chatId: String,
    val chatName: String
): Serializable
