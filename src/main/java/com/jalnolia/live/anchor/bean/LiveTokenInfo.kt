package com.jalnolia.live.anchor.bean

import java.io.Serializable

/**
 * RTC token returned by the live token request; it is the checksum passed to joinChannel.
 */
data class LiveTokenInfo(
    val token: String?
) : Serializable
