/*
 * Contract for list items that own a PortraitListPlayerView and can start or stop its playback.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import com.example.yiyaoguan111.topnews.bean.TopNewsItem

interface IVideoItemView {
    fun selectVideoView(item: TopNewsItem, isHiddenOrPause: Boolean)

    fun release(isHiddenOrPause: Boolean)

    fun getVideoPlayer(): PortraitListPlayerView
}
