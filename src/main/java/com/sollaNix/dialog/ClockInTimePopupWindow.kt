/*
 * Shows a full-width popup, 412 dp tall, with two cyclic wheels for hour (0–23) and minute (0–59).
 * It reports the choice through onSelect as a zero-padded "HH:mm" string. Each call to
 * showAtLocation dims the hosting activity, moves both wheels to the current time and rewrites the
 * two labels. The labels are hidden while either wheel scrolls and rebuilt from the wheel
 * positions when scrolling stops. Confirming reads the wheel indices directly; this gives the
 * value because both ranges start at 0.
 */
package com.sollaNix.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ClockinTimePopBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.MyDateUtils
import com.zensavia.addresspicker.widget.OnWheelScrollListener
import com.zensavia.addresspicker.widget.WheelView
import com.zensavia.addresspicker.widget.adapters.NumericWheelAdapter1
import java.util.Locale

class ClockInTimePopupWindow(
    val mContext: Context,
    val onSelect: (String) -> Unit,
) : PopupWindow() {

    private var dataBinding: ClockinTimePopBinding

    init {
        val inflate = LayoutInflater.from(mContext)
        dataBinding = DataBindingUtil.inflate(inflate, R.layout.clockin_time_pop, null, false)
        contentView = dataBinding.root
        initView()
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ActivityUtil.dip2px(mContext, 412f)
        // Being focusable, with a non-null background, lets the popup take key input and close on
        // a touch outside it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dim the hosting activity while the popup is shown
        val window = (mContext as? Activity)?.window
        // Dimming starts each time the popup is shown. The dismiss listener is the only place
        // that resets alpha to 1.
        if (window != null) {
            setOnDismissListener {
                val attrs = window.attributes
                attrs.alpha = 1f
                window.attributes = attrs
            }
        }
    }

    private fun initView() {
        dataBinding.run {
            initWheelView(hour, 0, 23, "", "%02d")
            initWheelView(min, 0, 59, "", "%02d")
            setSelectText()
            ivClose.setOnClickListener {
                this@ClockInTimePopupWindow.dismiss()
            }
            tvSure.setOnClickListener {
                // Index maps straight to the value; e.g. indices 7 and 5 give "07:05".
                val hourStr = String.format(Locale.getDefault(), "%02d", dataBinding.hour.currentItem)
                val minStr = String.format(Locale.getDefault(), "%02d", dataBinding.min.currentItem)
                onSelect.invoke("$hourStr:$minStr")
                this@ClockInTimePopupWindow.dismiss()
            }
        }
    }

    private fun setSelectText() {
        dataBinding.tvHour.alpha = 1f
        dataBinding.tvMin.alpha = 1f
        // Labels mirror the wheel indices with two digits, so index 3 shows "03".
        dataBinding.tvHour.text = String.format(Locale.getDefault(), "%02d", dataBinding.hour.currentItem)
        dataBinding.tvMin.text = String.format(Locale.getDefault(), "%02d", dataBinding.min.currentItem)
    }

    private fun initWheelView(wheelView: WheelView, min: Int, max: Int, label: String, format: String) {
        val arrayWheelAdapter = NumericWheelAdapter1(mContext, min, max, format)
        arrayWheelAdapter.setLabel(label)
        arrayWheelAdapter.setTextColor(ContextCompat.getColor(mContext, R.color.rx_success))
        arrayWheelAdapter.setTextSize(16)
        arrayWheelAdapter.setPadding(16, 16)
        wheelView.viewAdapter = arrayWheelAdapter
        wheelView.visibleItems = 5
        wheelView.setShadowColor(-1426063361, -1426063361, -1426063361)
        wheelView.lineColor = Color.TRANSPARENT
        // Cyclic wheels wrap around, so scrolling past 23 comes back to 00.
        wheelView.isCyclic = true
        wheelView.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {
                // Both labels are hidden whichever wheel starts scrolling, because both wheels get
                // the same kind of listener.
                dataBinding.tvHour.alpha = 0f
                dataBinding.tvMin.alpha = 0f
            }

            override fun onScrollingFinished(wheel: WheelView) {
                setSelectText()
            }
        })
    }

    private fun getCurrentHour(): Int {
        // Expects a non-null "HH:mm" string; the leading zero is dropped before parsing, e.g.
        // "09:05" gives hour 9.
        val currentDate = MyDateUtils.getCurrentDate("HH:mm")!!
        var currentHour = currentDate.split(":")[0]
        if (currentHour.startsWith("0")) currentHour = currentHour.substring(1)
        return Integer.parseInt(currentHour)
    }

    private fun getCurrentMin(): Int {
        val currentDate = MyDateUtils.getCurrentDate("HH:mm")!!
        var currentMin = currentDate.split(":")[1]
        // Same parsing for the minute part, e.g. "09:05" gives minute 5.
        if (currentMin.startsWith("0")) currentMin = currentMin.substring(1)
        return Integer.parseInt(currentMin)
    }

    /**
     * Only this show path dims the activity to 70% alpha and resets the wheels; the dismiss
     * listener restores full alpha.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        (mContext as? Activity)?.window?.let { window ->
            val attrs = window.attributes
            attrs.alpha = 0.7f
            window.attributes = attrs
        }
        dataBinding.hour.currentItem = getCurrentHour()
        dataBinding.min.currentItem = getCurrentMin()
        // Rewrites the labels to match the wheels just moved to the current time.
        setSelectText()
    }

}
