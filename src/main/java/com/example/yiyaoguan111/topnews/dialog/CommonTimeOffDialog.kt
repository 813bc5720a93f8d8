/*
 * Shows a sleep-timer picker with five rows (off, 15, 30 and 60 minutes, custom). It marks the
 * current choice and reports a new one through the OnControllCallback. The constructor picks the
 * landscape or portrait layout and window shape, binds the views, then shows the given TimeOffInfo
 * without notifying. Tapping a fixed row stores its TimeOffInfo, repaints the indicators, fires
 * the callback and closes. The custom row instead opens CustomTimeOffDialog with the same
 * callback, so that dialog reports the custom length.
 */
package com.example.yiyaoguan111.topnews.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.test.aliyunvideo.utils.ScreenUtils
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog

/**
 * mTimeOffInfo defaults to -1 with TIME_CLOSED, the same value the off row sends; timeOffCallBack
 * may be null, and then a selection only changes the indicators.
 */
class CommonTimeOffDialog(val mContext: Context, private var mTimeOffInfo: TimeOffInfo = TimeOffInfo(-1L,
        TimeOffType.TIME_CLOSED), private val isLandscape: Boolean,
                          private val timeOffCallBack: BottomControlLayout.OnControllCallback?) : CustomViewDialog(mContext,
        R.style.center_dialog) {

    private lateinit var tvClose: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tv15Min: TextView
    private lateinit var iv15Min: ImageView
    private lateinit var tv30Min: TextView
    private lateinit var iv30Min: ImageView
    private lateinit var tv60Min: TextView
    private lateinit var iv60Min: ImageView
    private lateinit var tvCustom: TextView
    private lateinit var ivCustom: ImageView

    init {
        setContentVw(if (isLandscape) R.layout.time_off_dialog_landscape_layout else R.layout.time_off_dialog_portrait_layout)
        if (isLandscape) {
            window?.apply {
                // Landscape uses a 235dp-wide panel spanning the full height, pinned to the
                // top-end edge and made full screen; portrait uses a full-width sheet 348dp tall.
                setLayout(ActivityUtil.dip2px(this@CommonTimeOffDialog.context, 235f), ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.END or Gravity.TOP)
                ScreenUtils.setFullScreen(this, true)
            }
        } else {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(this@CommonTimeOffDialog.context, 348f))
            }
            setGravity(CGravity.BOTTOM)
        }
        // initView must run before setTimeOffInfo, because setTimeOffInfo reads the lateinit views
        // that initView assigns.
        initView()
        // isChange is false here, so opening the dialog only shows the current state and does not
        // fire the callback.
        setTimeOffInfo(mTimeOffInfo, false)
    }

    fun initView() {
        tvClose = findViewById(R.id.tv_close)
        ivClose = findViewById(R.id.iv_close)
        tv15Min = findViewById(R.id.tv_15_min)
        iv15Min = findViewById(R.id.iv_15_min)

        tv30Min = findViewById(R.id.tv_30_min)
        iv30Min = findViewById(R.id.iv_30_min)

        tv60Min = findViewById(R.id.tv_60_min)
        iv60Min = findViewById(R.id.iv_60_min)

        tvCustom = findViewById(R.id.tv_custom)
        ivCustom = findViewById(R.id.iv_custom)

        // Cancel closes without calling the callback, so the previous choice stays in effect.
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.ll_close).setOnClickListener {
            // Off is reported as -1 with TIME_CLOSED rather than as a zero duration.
            setTimeOffInfo(TimeOffInfo(-1, TimeOffType.TIME_CLOSED), true)
            dismiss()
        }

        findViewById<View>(R.id.ll_15_min).setOnClickListener {
            // Durations are in milliseconds, for example 1000 * 60 * 15 = 900000 for this row.
            setTimeOffInfo(TimeOffInfo((1000 * 60 * 15).toLong(), TimeOffType.MIN_15), true)
            dismiss()
        }
        findViewById<View>(R.id.ll_30_min).setOnClickListener {
            setTimeOffInfo(TimeOffInfo((1000 * 60 * 30).toLong(), TimeOffType.MIN_30), true)
            dismiss()
        }

        findViewById<View>(R.id.ll_60_min).setOnClickListener {
            setTimeOffInfo(TimeOffInfo((1000 * 60 * 60).toLong(), TimeOffType.MIN_60), true)
            dismiss()
        }

        findViewById<View>(R.id.ll_custom).setOnClickListener {
            // The custom dialog gets the same callback, and this dialog's indicators are left
            // unchanged when it is chosen.
            showCustomTimeDialog()
            dismiss()
        }
    }

    private fun showCustomTimeDialog() {
        CustomTimeOffDialog(mContext, isLandscape, timeOffCallBack).apply {
            show()
        }
    }


    /**
     * Clears all five indicators first and then lights the one matching timeOffInfo.timeOffType,
     * so for each of the five listed types exactly one row is lit; the callback fires only when
     * isChange is true.
     */
    fun setTimeOffInfo(timeOffInfo: TimeOffInfo, isChange: Boolean) {
        mTimeOffInfo = timeOffInfo
        setTimeClosedSelected(false)//关闭指示灯
        setTimeMIn15Selected(false)//15分钟关闭指示灯
        setTimeMin30Selected(false)//30分钟关闭指示灯
        setTimeMin60Selected(false)//60分钟关闭指示灯
        setTimeCustomSelected(false)//自定义关闭指示灯
        when (timeOffInfo.timeOffType) {
            TimeOffType.TIME_CLOSED -> setTimeClosedSelected(true)
            TimeOffType.MIN_15 -> setTimeMIn15Selected(true)
            TimeOffType.MIN_30 -> setTimeMin30Selected(true)
            TimeOffType.MIN_60 -> setTimeMin60Selected(true)
            TimeOffType.TIME_CUSTOM -> setTimeCustomSelected(true)
        }
        if (isChange) timeOffCallBack?.timeOff(mTimeOffInfo)
    }

    private fun setTimeClosedSelected(isSelected: Boolean) {
        changeSelected(tvClose, ivClose, isSelected)
    }

    private fun setTimeMIn15Selected(isSelected: Boolean) {
        changeSelected(tv15Min, iv15Min, isSelected)
    }

    private fun setTimeMin30Selected(isSelected: Boolean) {
        changeSelected(tv30Min, iv30Min, isSelected)
    }

    private fun setTimeMin60Selected(isSelected: Boolean) {
        changeSelected(tv60Min, iv60Min, isSelected)
    }

    private fun setTimeCustomSelected(isSelected: Boolean) {
        changeSelected(tvCustom, ivCustom, isSelected)
    }

    /**
     * A selected row gets the accent text color and a visible indicator. An unselected row gets
     * white text in landscape or black in portrait, and its indicator is set to GONE so it takes
     * no space.
     */
    private fun changeSelected(tv: TextView, iv: ImageView, isSelected: Boolean) {
        tv.setTextColor(ContextCompat.getColor(mContext, when {
            isSelected -> R.color.color_22AFB9
            isLandscape -> R.color.white
            else -> R.color.black
        }))
        iv.visibility = if (isSelected) View.VISIBLE else View.GONE
    }


}
