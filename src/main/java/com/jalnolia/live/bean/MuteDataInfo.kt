/*
 * Wraps a single mute duration, held as a Long.
 */
package com.jalnolia.live.bean

data class MuteDataInfo(val muteDuration: Long) {
}
