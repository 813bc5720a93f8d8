/*
 * Bottom sheet for choosing how long to mute an account. A wheel of minute options updates the
 * muteTime field whenever an entry is selected. The confirm button in the top slot passes the
 * account and that value to muteUser, then closes the sheet.
 */
package com.jalnolia.live.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView
import com.jalnolia.live.anchor.dialog.BottomBaseDialog

@SuppressLint("ViewConstructor")
class MuteUserTimeDialog(activity: Activity, val account: String, val muteUser: (String, Int) -> Unit) : BottomBaseDialog(activity) {
    /**
     * Minutes to send on confirm. It starts at 10, the first wheel entry, so confirming without
     * touching the wheel still sends a valid duration.
     */
    private var muteTime = 10
    override fun renderTopView(parent: FrameLayout) {
        TextView(context).apply {
            paint.isFakeBoldText = true
            text = "请选择禁言时长"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.rx_success))
            parent.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // Added to the same frame as the title and right-aligned, so it overlays the right end of
        // the full-width title.
        TextView(context).apply {
            text = "确定"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.color_22AFB9))
            setPadding(ActivityUtil.dip2px(context, 12f), 0, ActivityUtil.dip2px(context, 12f), 0)
            parent.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.RIGHT
            })

            // The callback runs before dismiss, with whatever muteTime holds at that moment.
            setOnClickListener {
                muteUser(account, muteTime)
                dismiss()
            }
        }
    }

    override fun renderBottomView(parent: FrameLayout) {
        WheelView<String>(context).apply {
            setSkin(WheelView.Skin.Holo)
            setWheelAdapter(ArrayWheelAdapter(context))
            val style = WheelView.WheelViewStyle().apply {
                textColor = Color.parseColor("#FFBFBFBF")
                selectedTextColor = Color.parseColor("#FF333333")
                textSize = 18
                selectedTextSize = 18
                holoBorderColor = Color.parseColor("#FFF7F7F7")
            }
            setStyle(style)
            // Shows five rows of the wheel at once, although only three entries exist.
            setWheelSize(5)
            setWheelData(listOf("10分钟", "30分钟", "60分钟"))
            // the first two characters of the item are the minutes
            setOnWheelItemSelectedListener { _, s ->
                val time = s!!.substring(0, 2)
                // For "30分钟" the prefix is "30", giving 30. This works only because every entry
                // starts with exactly two digits; an entry such as "5分钟" would yield "5分" and
                // toInt would throw.
                muteTime = time.toInt()
            }
            // The wheel gets a fixed 230dp height.
            parent.addView(
                this,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 230f))
            )
        }
    }
}
