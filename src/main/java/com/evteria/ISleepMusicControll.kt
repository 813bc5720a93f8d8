/*
 * Interface through which the sleep-music manager pushes track info, play state, prev/next
 * availability, repeat mode and remaining-time text.
 */
package com.evteria

import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.evteria.mode.MusicItem

interface ISleepMusicControll {

    fun showMusicInfo(info: MusicItem)

    fun changePlayStatus(isPlaying: Boolean)

    fun changePrevNextStatus(isShowNext: Boolean?, isShowPrev: Boolean?)

    fun changeRepeatMode(playMode: PlayMode)

    fun changeTimeStr(timeStr: String)
}
