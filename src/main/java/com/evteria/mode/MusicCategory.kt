/*
 * Describes one music category and holds its page of tracks, which can be replaced.
 */
package com.evteria.mode

data class MusicCategory(
    val categoryName: String,
    val categoryNo: String,
    val showName: String,
    var musicList: MusicList
)
