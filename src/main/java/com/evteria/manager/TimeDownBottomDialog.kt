/*
 * A bottom-sheet dialog for picking a countdown length in minutes and switching the timer on or
 * off, with the chosen values passed to the SleepMusicManager singleton. Three preset labels and a
 * scrubbable time bar are two ways to pick a time; both feed changeTime and keep the title and
 * preset highlighting in step. Presets dismiss the dialog at once, while a scrub leaves it open
 * and sets a flag so that dismiss restarts the countdown. show(TimeStatus) fills the widgets from
 * the manager's current state each time the sheet opens.
 */
package com.evteria.manager

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.topnews.ui.widget.TopNewsTimeBar
import com.example.yiyaoguan111.widget.BaseBottomSheetDialog
import com.google.android.exoplayer2.ui.TimeBar
import com.evteria.mode.TimeStatus
import io.dcloud.feature.weex_switch.SwitchButton

class TimeDownBottomDialog constructor(val mContext: Context, layoutId: Int) :
    BaseBottomSheetDialog(mContext, layoutId, R.style._MyBottomSheetDialog) {
    // Set after scrubbing so the countdown is restarted when the dialog is dismissed
    private var startTimeDown = false

    private lateinit var tv15Min: TextView
    private lateinit var tv30Min: TextView
    private lateinit var tvOneHouer: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tbEnableTime: SwitchButton
    private lateinit var timeProgress: TopNewsTimeBar


    override fun initView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tv15Min = rootView.findViewById(R.id.tv15Min)
        tv30Min = rootView.findViewById(R.id.tv30Min)
        tvOneHouer = rootView.findViewById(R.id.tvOneHouer)
        tbEnableTime = rootView.findViewById(R.id.tbEnableTime)
        timeProgress = rootView.findViewById(R.id.timeProgress)

        // Bar positions are read as minutes, so the scrub range is 0 to 120 minutes, matching the
        // 15, 30 and 60 presets.
        timeProgress.setDuration(120L)
        timeProgress.setPosition(0L)

        // The selected check makes a second tap on an already chosen preset do nothing, so the
        // dialog is not dismissed and the time is not pushed again.
        tv15Min.setOnClickListener {
            if (!tv15Min.isSelected) {
                tv30Min.isSelected = false
                tvOneHouer.isSelected = false
                tv15Min.isSelected = true
                timeProgress.setPosition(15L)
                // Uses the default startTimeDown of true, so the dialog is dismissed before the
                // manager receives the new time.
                changeTime(15L, "15分钟")
                tvTitle.text = "定时：15分钟"
            }
        }
        tv30Min.setOnClickListener {
            if (!tv30Min.isSelected) {
                tv15Min.isSelected = false
                tvOneHouer.isSelected = false
                tv30Min.isSelected = true
                timeProgress.setPosition(30L)
                changeTime(30L, "30分钟")
                tvTitle.text = "定时：30分钟"
            }
        }
        tvOneHouer.setOnClickListener {
            if (!tvOneHouer.isSelected) {
                tvOneHouer.isSelected = true
                timeProgress.setPosition(60L)
                changeTime(60L, "1小时")
                tv15Min.isSelected = false
                tv30Min.isSelected = false
                tvTitle.text = "定时：1小时"
            }
        }
        timeProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // A drag to 0 is clamped to 1, so the title never shows a zero-minute timer; for
                // example, position 0 displays as "01" plus the minute unit.
                val showTime = Math.max(1, position)
                tvTitle.text = "定时：" + getTimeStr(showTime)
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                val showTime = Math.max(1, position)
                tvTitle.text = "定时：" + getTimeStr(showTime)
                // Passes false so the dialog stays open and the manager is not told to start; the
                // flag set below defers the restart to dismiss.
                changeTime(showTime, getTimeStr(showTime), false)
                updateFixTimeSelected(showTime)
                startTimeDown = true
            }
        })

        tbEnableTime.setOnCheckedChangeListener { buttonView, isChecked ->
            updateEnableUi(tbEnableTime.isChecked, SleepMusicManager.getInstance().timeStatus)
            SleepMusicManager.getInstance().changeTimeEnable(tbEnableTime.isChecked)
            updateFixTimeSelected(SleepMusicManager.getInstance().timeStatus.time)
            // Resyncs the presets and bar with the manager's stored time after the enable change.
            timeProgress.setPosition(SleepMusicManager.getInstance().timeStatus.time)
        }
    }


    override fun dismiss() {
        super.dismiss()
        // Stopping before starting restarts the countdown from the time picked by scrubbing; the
        // flag is then cleared so a later dismiss does not restart it again.
        if (startTimeDown) {
            SleepMusicManager.getInstance().stopCountTimeDown()
            SleepMusicManager.getInstance().startCountTimeDown()
            startTimeDown = false
        }
    }

    /**
     * Zero-pads to two digits and drops a zero minute part. For example, 5 gives "05" minutes, 75
     * gives 75/60=1 and 75%60=15, so "01" hours and "15" minutes, and 120 gives only "02" hours.
     */
    private fun getTimeStr(position: Long): String {
        if (position < 60) {
            if (position < 10)
                return "0${position}分钟"
            else
                return "${position}分钟"
        } else {
            val hoursTotal = position / 60
            val minutesTotal = position % 60
            var hoursStr = if (hoursTotal < 10) "0${hoursTotal}" else "${hoursTotal}"
            var minuteStr = if (minutesTotal < 10) "0${minutesTotal}" else "${minutesTotal}"
            if (minuteStr == "00") {
                return "${hoursStr}小时"
            } else {
                return "${hoursStr}小时${minuteStr}分钟"
            }
        }
    }

    /**
     * With startTimeDown true, the dialog closes first and the manager is asked to start counting
     * down; with false, only the new time and label are stored.
     */
    private fun changeTime(time: Long, timeStr: String, startTimeDown: Boolean = true) {
        if (startTimeDown) {
            dismiss()
        }
        SleepMusicManager.getInstance().changeTime(time, timeStr, startTimeDown)
    }

    fun show(timeStatus: TimeStatus) {
        // Shows the sheet first and then syncs the switch, title, presets and bar with the given
        // status.
        show()
        tbEnableTime.setChecked(timeStatus.isTimeEnable)
        updateEnableUi(timeStatus.isTimeEnable, timeStatus)
        updateFixTimeSelected(timeStatus.time)
        timeProgress.setPosition(timeStatus.time)
    }

    /**
     * Only exact matches of 15, 30 or 60 light a preset. Any other value, such as 45 from a scrub,
     * clears all three.
     */
    private fun updateFixTimeSelected(time: Long) {
        if (time == 15L) {
            tv15Min.isSelected = true
            tv30Min.isSelected = false
            tvOneHouer.isSelected = false
        } else if (time == 30L) {
            tv30Min.isSelected = true
            tv15Min.isSelected = false
            tvOneHouer.isSelected = false
        } else if (time == 60L) {
            tvOneHouer.isSelected = true
            tv15Min.isSelected = false
            tv30Min.isSelected = false
        } else {
            tv15Min.isSelected = false
            tv30Min.isSelected = false
            tvOneHouer.isSelected = false
        }
    }

    /**
     * When disabled, the title shows the off text, the bar and presets stop taking input, and the
     * bar's played color changes, so the whole picker reads as inactive.
     */
    private fun updateEnableUi(isEnable: Boolean, timeStatus: TimeStatus) {
        if (isEnable) {
            tvTitle.text = "定时：" + timeStatus.timeStr
            timeProgress.isEnabled = true
            timeProgress.setPlayedColor(ContextCompat.getColor(mContext, R.color.color_2980c4))
            tv15Min.isEnabled = true
            tv30Min.isEnabled = true
            tvOneHouer.isEnabled = true
        } else {
            tvTitle.text = "定时：关闭"
            timeProgress.isEnabled = false
            timeProgress.setPlayedColor(ContextCompat.getColor(mContext, R.color.color_093172))
            tv15Min.isEnabled = false
            tv30Min.isEnabled = false
            tvOneHouer.isEnabled = false
        }
    }


}
