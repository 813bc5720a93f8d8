/*
 * Lets the user pick a custom sleep-timer length on two looping wheels, hours 00 to 23 and minutes
 * 01 to 59, and reports it as a TIME_CUSTOM TimeOffInfo through the OnControllCallback. The
 * constructor sets the layout and window shape for the orientation, fills the label lists, and
 * only then builds the wheels, which take those lists as data. Each wheel's listener writes
 * mSelectHour or mSelectMin, and the confirm button turns the pair into milliseconds.
 */
package com.example.yiyaoguan111.topnews.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.example.test.aliyunvideo.utils.ScreenUtils
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

class CustomTimeOffDialog(val mContext: Context,val isLandscape: Boolean,  private val timeOffCallBack: BottomControlLayout.OnControllCallback?) : CustomViewDialog(mContext, R.style.center_dialog) {
    private lateinit var hour: WheelView<String>
    private lateinit var minute: WheelView<String>
    private val mHourDatas = ArrayList<String>()
    private val mMinDatas = ArrayList<String>()
    private var mSelectHour = 1
    private var mSelectMin = 1

    init {
        setContentVw(if (isLandscape) R.layout.custom_time_off_dialog_landscape_layout else R.layout.custom_time_off_dialog_portrait_layout)
        if (isLandscape) {
            window?.apply {
                setLayout(ActivityUtil.dip2px(this@CustomTimeOffDialog.context, 295f), ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.END or Gravity.TOP)
                ScreenUtils.setFullScreen(this, true)
            }
        } else {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(this@CustomTimeOffDialog.context, 316f))
            }
            setGravity(CGravity.BOTTOM)
        }
        initData()
        initView()
    }

    /**
     * Builds two-digit labels: 24 hour entries for 0..23 and 59 minute entries for 1..59, so a
     * minute value of zero cannot be picked.
     */
    private fun initData() {
        for (data in 0..23) {
            val s = String.format("%02d小时", data)
            mHourDatas.add(s)
        }
        for (data in 1..59) {
            val s = String.format("%02d分钟", data)
            mMinDatas.add(s)
        }
    }

    private fun initView() {
        hour = findViewById(R.id.hour)
        minute = findViewById(R.id.minute)
        initHourWheelView()
        initMinWheelView()
        findViewById<View>(R.id.tv_sure).setOnClickListener {
            // For example, hour position 2 and minute position 29 give mSelectHour 2 and
            // mSelectMin 30, so (2*3600 + 30*60) * 1000 = 9000000 ms; the 1000L makes the result a
            // Long.
            timeOffCallBack?.timeOff(TimeOffInfo(((mSelectHour*3600)+(mSelectMin*60))*1000L, TimeOffType.TIME_CUSTOM))
            dismiss()
        }
        // Cancel closes without calling the callback.
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

    }

    private fun initHourWheelView() {
        initWheelView(hour, mHourDatas) {
            // Hour labels start at 00, so the position + 1 value passed in is shifted back to the
            // position itself.
            mSelectHour = it-1
        }
    }


    private fun initMinWheelView(){
        initWheelView(minute,mMinDatas){
            // Minute labels start at 01, so the position + 1 value passed in already equals the
            // minute shown.
            mSelectMin = it
        }
    }

    private fun initWheelView(wheelView: WheelView<String>,mDatas:ArrayList<String>, selectPos: (Int) -> Unit) {
        val arrayWheelAdapter = ArrayWheelAdapter<String>(mContext)
        wheelView.setWheelAdapter(arrayWheelAdapter)
        val wheelViewSkin = WheelView.Skin.Holo
        wheelView.setSkin(wheelViewSkin)

        wheelView.setWheelSize(3)
        wheelView.setWheelData(mDatas)

        val wheelViewStyle = WheelView.WheelViewStyle()
        wheelViewStyle.selectedTextColor = Color.parseColor(if (isLandscape)"#1DCACC" else "#333333")
        wheelViewStyle.textColor = Color.parseColor("#BFBFBF")
        wheelViewStyle.selectedTextSize = 18
        wheelViewStyle.holoBorderColor = Color.parseColor(if (isLandscape)"#6C6C6C" else "#FFF7F7F7")
        // Only landscape overrides the background color, and portrait keeps the skin's default.
        if (isLandscape)
            wheelViewStyle.backgroundColor = Color.parseColor("#00000000")

        wheelView.setStyle(wheelViewStyle)

        // Looping wraps the last label around to the first, and item taps are disabled, so only
        // scrolling changes the selection.
        wheelView.setLoop(true)
        wheelView.setWheelClickable(false)
        wheelView.setSelection(0)
        // Positions are 0-based; callers receive position + 1
        wheelView.setOnWheelItemSelectedListener { position, _ ->
            selectPos(position + 1)
        }
    }

}
