/*
 * Bottom-anchored dialog for choosing a countdown length and the music that plays during it,
 * forwarding every choice to the SleepMusicManager singleton. Construction inflates the layout,
 * pins the window to the bottom at full width and runs initView, which wires all click and scrub
 * listeners and then recolours the views for the given dialogType. Callers then open it through
 * show(timeStatus, type), which syncs the title, preset buttons, time bar and music card with the
 * current timer and player state. The selected flags on the preset and music-source text views are
 * the shared state that the listeners read and update. Any list the manager needs is loaded
 * lazily, the first time a control is used while it reports no current item.
 */
package com.sollaNix.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.DialogClockTimeDownBinding
import com.example.yiyaoguan111.params.Urls
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.view.CustomViewDialog
import com.google.android.exoplayer2.ui.TimeBar
import com.evteria.manager.SleepMusicManager
import com.evteria.mode.MusicItem
import com.evteria.mode.TimeStatus

/**
 * musicItemList backs the playlist source, and show and the playlist tab call first() on it, so it
 * must not be empty there. changeSleepMusicType receives "1" for the playlist and "2" for the
 * single lullaby track. onSure runs when the start button is pressed, just before the dialog
 * closes.
 */
class ClockTimeDownDialog(
    val mContext: Context, val dialogType: TimeDownDialogType, val sleepMusicType: String = "1",
    val musicItemList: ArrayList<MusicItem>, val changeSleepMusicType: (String) -> Unit, val onSure: () -> Unit
) : CustomViewDialog(mContext, R.style.center_dialog) {
    /**
     * Inflated with no parent, so the root's layout params only come into effect once setContentVw
     * attaches it.
     */
    private val dataBinding: DialogClockTimeDownBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_clock_time_down,
        null, false)

    init {
        setContentVw(dataBinding.root)
        // Window settings are applied after the content view is set, making the dialog span the
        // full width and sit at the bottom of the screen.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        initView()
    }

    /**
     * Fills the music card from musicItem, or leaves the cover and titles unchanged when it is
     * null. Passing changePlayStatus false skips the play/pause icon. Callers do this when nothing
     * is loaded in the manager, so the card shows a preview without claiming a playback state.
     */
    fun initMusciInfo(musicItem: MusicItem?, changePlayStatus: Boolean = true) {
        dataBinding.controllLayout.apply {
            musicItem?.apply {
                GlideLoadUtils.getInstance().glideLoad(context, coverUrl, ivMusicCover, R.drawable.jiazaiditufang)
                tvMusicTitle.text = title
                tvMusicSubTitle.text = subTitle
            }
            if (changePlayStatus) {
                // setImageResource installs a new drawable, so the tint below has to be applied
                // again each time; mutate keeps the tint from spreading to other users of the same
                // icon resource.
                ivPlayOrPause.setImageResource(
                    if (SleepMusicManager.getInstance().shouldShowPauseButton()) R.drawable.ic_blue_pause
                    else R.drawable.ic_blue_play
                )
                if (dialogType == TimeDownDialogType.TimeDownDialogSleepType) {
                    ivPlayOrPause.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_2980c4))
                } else {
                    ivPlayOrPause.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_5B108B))
                }
            }
        }
    }

    fun initView() {
        // Prev and next only make sense for the multi-track playlist ("1"), so any other type
        // hides them from the start.
        dataBinding.controllLayout.ivPrev.visibility = if (sleepMusicType == "1") View.VISIBLE else View.GONE
        dataBinding.controllLayout.ivNext.visibility = if (sleepMusicType == "1") View.VISIBLE else View.GONE
        // The bar's unit is minutes: it ranges from 0 to 120, which means up to two hours, and it
        // starts at 0, meaning off.
        dataBinding.timeProgress.setDuration(120L)
        dataBinding.timeProgress.setPosition(0L)
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // If the manager has nothing loaded yet, it is given the playlist or the single lullaby
        // track, depending on which source tab is selected, before onSure runs. This call passes
        // an extra false argument that the other initMusicList calls leave out.
        dataBinding.tvStart.setOnClickListener {
            if (SleepMusicManager.getInstance().getCurrentMusicItem(null) == null) {
                SleepMusicManager.getInstance().initMusicList(
                    if (dataBinding.tvSleepMusic.isSelected) musicItemList else arrayListOf(
                        MusicItem(
                            Urls.sleepMasterAudioCoverUrl, Urls.sleepMasterAudioUrl, "Luna", "哄睡师", ""
                        )
                    ), false
                )
            }
            onSure.invoke()
            dismiss()
        }
        // Pressing next or prev with nothing loaded loads the full playlist first. The seek then
        // runs on that freshly loaded list.
        dataBinding.controllLayout.ivNext.setOnClickListener {
            if (SleepMusicManager.getInstance().getCurrentMusicItem(null) == null) {
                SleepMusicManager.getInstance().initMusicList(musicItemList)
            }
            SleepMusicManager.getInstance().seekToNext()
        }
        dataBinding.controllLayout.ivPrev.setOnClickListener {
            if (SleepMusicManager.getInstance().getCurrentMusicItem(null) == null) {
                SleepMusicManager.getInstance().initMusicList(musicItemList)
            }
            SleepMusicManager.getInstance().seekToPrev()
        }
        // The first press only loads the list for the selected source and does not call
        // startOrStopPlay. Later presses toggle playback.
        dataBinding.controllLayout.ivPlayOrPause.setOnClickListener {
            if (SleepMusicManager.getInstance().getCurrentMusicItem(null) == null) {
                SleepMusicManager.getInstance().initMusicList(
                    if (dataBinding.tvSleepMusic.isSelected) musicItemList else arrayListOf(
                        MusicItem(
                            Urls.sleepMasterAudioCoverUrl, Urls.sleepMasterAudioUrl, "Luna", "哄睡师", ""
                        )
                    )
                )
            } else {
                SleepMusicManager.getInstance().startOrStopPlay()
            }
        }
        // Each preset ignores a repeat tap on itself. Otherwise it deselects the other presets,
        // moves the bar and forwards the time with startTimeDown false, so the dialog stays open
        // and the countdown does not begin yet.
        dataBinding.tv15Min.setOnClickListener {
            if (!dataBinding.tv15Min.isSelected) {
                dataBinding.tv30Min.isSelected = false
                dataBinding.tvOneHouer.isSelected = false
                dataBinding.tv15Min.isSelected = true
                dataBinding.timeProgress.setPosition(15L)
                changeTime(15L, "15分钟", false)
                dataBinding.tvTitle.setText("定时：15分钟")
            }
        }
        dataBinding.tv30Min.setOnClickListener {
            if (!dataBinding.tv30Min.isSelected) {
                dataBinding.tv15Min.isSelected = false
                dataBinding.tvOneHouer.isSelected = false
                dataBinding.tv30Min.isSelected = true
                dataBinding.timeProgress.setPosition(30L)
                changeTime(30L, "30分钟", false)
                dataBinding.tvTitle.setText("定时：30分钟")
            }
        }
        dataBinding.tvOneHouer.setOnClickListener {
            if (!dataBinding.tvOneHouer.isSelected) {
                dataBinding.tvOneHouer.isSelected = true
                dataBinding.timeProgress.setPosition(60L)
                changeTime(60L, "1小时", false)
                dataBinding.tv15Min.isSelected = false
                dataBinding.tv30Min.isSelected = false
                dataBinding.tvTitle.setText("定时：1小时")
            }
        }
        // Switching to the playlist shows prev and next again. If a track is already loaded, the
        // manager's list is replaced by the playlist; otherwise only the card is previewed with
        // the first playlist item, without touching playback.
        dataBinding.tvSleepMusic.setOnClickListener {
            if (!dataBinding.tvSleepMusic.isSelected) {
                dataBinding.tvSleepMusic.isSelected = true
                dataBinding.tvLullSleepMusic.isSelected = false
                dataBinding.controllLayout.ivPrev.visibility = View.VISIBLE
                dataBinding.controllLayout.ivNext.visibility = View.VISIBLE
                changeSleepMusicType("1")
                if (SleepMusicManager.getInstance().getCurrentMusicItem(null) != null) {
                    SleepMusicManager.getInstance().initMusicList(musicItemList)
                } else {
                    initMusciInfo(musicItemList.first(), false)
                }
            }
        }
        // Mirror of the playlist tab for the single lullaby track: it hides prev and next, reports
        // "2" and either replaces the loaded list or previews the track on the card.
        dataBinding.tvLullSleepMusic.setOnClickListener {
            if (!dataBinding.tvLullSleepMusic.isSelected) {
                dataBinding.tvLullSleepMusic.isSelected = true
                dataBinding.tvSleepMusic.isSelected = false
                dataBinding.controllLayout.ivPrev.visibility = View.GONE
                dataBinding.controllLayout.ivNext.visibility = View.GONE
                changeSleepMusicType("2")
                if (SleepMusicManager.getInstance().getCurrentMusicItem(null) != null) {
                    SleepMusicManager.getInstance().initMusicList(
                        arrayListOf(
                            MusicItem(
                                Urls.sleepMasterAudioCoverUrl, Urls.sleepMasterAudioUrl, "Luna", "哄睡师", ""
                            )
                        )
                    )
                } else {
                    initMusciInfo(
                        MusicItem(
                            Urls.sleepMasterAudioCoverUrl, Urls.sleepMasterAudioUrl, "Luna", "哄睡师", ""
                        ), false
                    )
                }
            }
        }
        dataBinding.timeProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {

            }

            // While dragging, only the title follows the thumb. Position 0 shows the off text
            // rather than a formatted time.
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                dataBinding.tvTitle.setText("定时：${if (position == 0L) "关闭" else getTimeStr(position)}")
            }

            // The bar reports its position in minutes, and the value is clamped at 0 before being
            // forwarded. The presets are then re-synced, so dragging to exactly 30 highlights the
            // 30-minute button and 45 clears all three.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                dataBinding.tvTitle.setText("定时：${if (position == 0L) "关闭" else getTimeStr(position)}")
                val time = maxOf(0L, position)
                changeTime(time, getTimeStr(time), false)
                updateFixTimeSelected(time)
            }
        })
        // Runs last, after the listeners are in place. It also marks the playlist tab as selected,
        // which is the default until show overrides it.
        changeDialogStyle(dialogType)
    }

    /**
     * The dialog is shown first and the views are then synced, so each opening reflects the
     * current timer. timeStatus.time is in minutes, and 0 means the timer is off.
     */
    fun show(timeStatus: TimeStatus, type: String) {
        show()
        dataBinding.tvTitle.setText("定时：${if (timeStatus.time == 0L) "关闭" else timeStatus.timeStr}")
        updateFixTimeSelected(timeStatus.time)
        dataBinding.timeProgress.setPosition(timeStatus.time)
        // The card uses the manager's current item when one exists, and only then also refreshes
        // the play/pause icon. With nothing loaded it previews the first playlist item for type
        // "1" or the lullaby track for any other type.
        initMusciInfo(
            SleepMusicManager.getInstance().getCurrentMusicItem(null) ?: if (type == "1") musicItemList.first() else MusicItem(
                Urls.sleepMasterAudioCoverUrl, Urls.sleepMasterAudioUrl, "Luna", "哄睡师", ""
            ), SleepMusicManager.getInstance().getCurrentMusicItem(null) != null
        )
        // Any type other than "1" or "2" leaves the tab selection and the prev/next visibility as
        // they were.
        if (type == "1") {
            dataBinding.tvSleepMusic.isSelected = true
            dataBinding.tvLullSleepMusic.isSelected = false
            dataBinding.controllLayout.ivPrev.visibility = View.VISIBLE
            dataBinding.controllLayout.ivNext.visibility = View.VISIBLE
        } else if (type == "2") {
            dataBinding.tvSleepMusic.isSelected = false
            dataBinding.tvLullSleepMusic.isSelected = true
            dataBinding.controllLayout.ivPrev.visibility = View.GONE
            dataBinding.controllLayout.ivNext.visibility = View.GONE
        }
    }

    /**
     * Both branches are structurally identical and differ only in accent colour, background
     * drawables and button label.
     */
    private fun changeDialogStyle(dialogType: TimeDownDialogType) {
        when (dialogType) {
            TimeDownDialogType.TimeDownDialogRestType -> {
                // ColorStateList takes the first state set that matches. The empty default set
                // matches every state, so it has to stay after state_selected or the selected
                // colour would never show.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected), // 选中
                    intArrayOf() // 默认
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_5B108B),
                    ContextCompat.getColor(context, R.color.rx_success)
                )
                val csl = ColorStateList(states, colors)
                dataBinding.apply {
                    tvStart.text = "开始小憩"
                    tv15Min.setBackgroundResource(R.drawable.selector_clockrest_time_bak)
                    tv15Min.setTextColor(csl)
                    tv30Min.setBackgroundResource(R.drawable.selector_clockrest_time_bak)
                    tv30Min.setTextColor(csl)
                    tvOneHouer.setBackgroundResource(R.drawable.selector_clockrest_time_bak)
                    tvOneHouer.setTextColor(csl)
                    tvSleepMusic.setBackgroundResource(R.drawable.selector_clockrest_time_bak)
                    tvSleepMusic.setTextColor(csl)
                    tvSleepMusic.setSelected(true)
                    tvLullSleepMusic.setBackgroundResource(R.drawable.selector_clockrest_time_bak)
                    tvLullSleepMusic.setTextColor(csl)
                    tvStart.setBackgroundResource(R.drawable.shape_5b108b_22r)
                    timeProgress.setPlayedColor(ContextCompat.getColor(context, R.color.color_5B108B))
                    timeProgress.setScrubberColor(ContextCompat.getColor(context, R.color.color_5B108B))
                    // Tinting after mutate recolours these icon drawables for this dialog only.
                    // initMusciInfo re-tints play/pause whenever it swaps the icon.
                    controllLayout.ivNext.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_5B108B))
                    controllLayout.ivPrev.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_5B108B))
                    controllLayout.ivPlayOrPause.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_5B108B))
                }
            }
            TimeDownDialogType.TimeDownDialogSleepType -> {
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected), // 选中
                    intArrayOf() // 默认
                )
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_2980c4),
                    ContextCompat.getColor(context, R.color.rx_success)
                )
                val csl = ColorStateList(states, colors)
                dataBinding.apply {
                    tvStart.text = "开始睡眠"
                    tv15Min.setBackgroundResource(R.drawable.selector_clocksleep_time_bak)
                    tv15Min.setTextColor(csl)
                    tv30Min.setBackgroundResource(R.drawable.selector_clocksleep_time_bak)
                    tv30Min.setTextColor(csl)
                    tvOneHouer.setBackgroundResource(R.drawable.selector_clocksleep_time_bak)
                    tvOneHouer.setTextColor(csl)
                    tvSleepMusic.setBackgroundResource(R.drawable.selector_clocksleep_time_bak)
                    tvSleepMusic.setTextColor(csl)
                    tvSleepMusic.setSelected(true)
                    tvLullSleepMusic.setBackgroundResource(R.drawable.selector_clocksleep_time_bak)
                    tvLullSleepMusic.setTextColor(csl)
                    timeProgress.setPlayedColor(ContextCompat.getColor(context, R.color.color_2980c4))
                    timeProgress.setScrubberColor(ContextCompat.getColor(context, R.color.color_2980c4))
                    tvStart.setBackgroundResource(R.drawable.shape_2980c4_22r)
                    controllLayout.ivNext.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_2980c4))
                    controllLayout.ivPrev.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_2980c4))
                    controllLayout.ivPlayOrPause.drawable.mutate().setTint(ContextCompat.getColor(context, R.color.color_2980c4))
                }
            }
        }
    }

    /**
     * Only the exact preset values 15, 30 and 60 highlight a button. Any other minute count,
     * including 0 for off, clears all three.
     */
    private fun updateFixTimeSelected(time: Long) {
        when (time) {
            15L -> {
                dataBinding.tv15Min.isSelected = true
                dataBinding.tv30Min.isSelected = false
                dataBinding.tvOneHouer.isSelected = false
            }
            30L -> {
                dataBinding.tv30Min.isSelected = true
                dataBinding.tv15Min.isSelected = false
                dataBinding.tvOneHouer.isSelected = false
            }
            60L -> {
                dataBinding.tvOneHouer.isSelected = true
                dataBinding.tv15Min.isSelected = false
                dataBinding.tv30Min.isSelected = false
            }
            else -> {
                dataBinding.tv15Min.isSelected = false
                dataBinding.tv30Min.isSelected = false
                dataBinding.tvOneHouer.isSelected = false
            }
        }
    }

    /**
     * Every caller in this dialog passes false, so the dialog stays open here. With true it would
     * close first and then ask the manager to begin counting down.
     */
    private fun changeTime(time: Long, timeStr: String, startTimeDown: Boolean = true) {
        if (startTimeDown) {
            dismiss()
        }
        SleepMusicManager.getInstance().changeTime(time, timeStr, startTimeDown)
    }

    /**
     * Formats a minute count with two-digit, zero-padded fields. For example, 5 gives "05分钟". 75
     * gives hour 1 and minute 15, so "01小时15分钟". 120 gives minute "00", so the minutes part is
     * dropped and the result is "02小时".
     */
    private fun getTimeStr(position: Long): String {
        return when {
            position < 60L -> if (position < 10L) "0" + position + "分钟" else "$position" + "分钟"
            else -> {
                val hour = position / 60
                val minut = position % 60
                val hourStr = if (hour < 10) "0" + hour else "$hour"
                val minutStr = if (minut < 10) "0" + minut else "$minut"
                return if (minutStr == "00")
                    hourStr + "小时"
                else
                    hourStr + "小时" + minutStr + "分钟"
            }
        }
    }
}
