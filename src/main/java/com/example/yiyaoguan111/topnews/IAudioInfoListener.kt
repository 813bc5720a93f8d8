/*
 * Callbacks through which audio playback reports progress, end of playback, play-state changes and
 * moves to another TopNewsItem.
 */
package com.example.yiyaoguan111.topnews

import com.example.yiyaoguan111.topnews.bean.TopNewsItem

interface IAudioInfoListener {
    //播放位置progress
    fun onProgressUpdate(position: Long, bufferedPosition: Long)
    //播放结束
    fun onPlayEnd()
    //播放状态变化
    fun onIsPlayingChanged(isPlaying: Boolean)
    fun onMediaItemTransition(mediaItem: TopNewsItem)
}
