/*
 * Immutable value record of a channel: id, name, type, one push URL and four pull URLs, all
 * strings.
 */
package com.jalnolia.live.bean

import java.io.Serializable

data class ChannelInfo(
        val channelId: String,
        val channelName: String,
        val channelType: String,
        val hlsPullUrl: String,
        val httpPullUrl: String,
        val pushUrl: String,
        val ctime: String,
        val rtmpPullUrl: String,
        val rtsPullUrl: String
        ) : Serializable
