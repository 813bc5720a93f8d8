package com.example.yiyaoguan111

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.example.yiyaoguan111.view.CustomViewDialog
import com.zensavia.addresspicker.widget.OnWheelChangedListener
import com.zensavia.addresspicker.widget.WheelView
import com.zensavia.addresspicker.widget.adapters.NumericWheelAdapter1
import java.util.Calendar
import java.util.Locale

/**
 * Bottom dialog picking a birth date on year, month and day wheels. Years run from START_YEAR to
 * the current year, and the day wheel follows the chosen month. The date starts at year, month
 * (1 to 12) and day when all three are given, else at today.
 */
class BirthDialog @JvmOverloads constructor(
    context: Context,
    year: Int = -1,
    month: Int = -1,
    day: Int = -1
) : CustomViewDialog(context, R.style.center_dialog), OnWheelChangedListener {

    /** Gets the three wheels on sure; getSelectDataStr turns them into a date. */
    interface BirthCallBack {
        fun onSureClick(yearView: WheelView, monthView: WheelView, dayView: WheelView)
    }

    private val view = View.inflate(context, R.layout.dialog_birth, null)
    private val yearView: WheelView = view.findViewById(R.id.year)
    private val monthView: WheelView = view.findViewById(R.id.month)
    private val dayView: WheelView = view.findViewById(R.id.day)
    private var callBack: BirthCallBack? = null

    init {
        val today = Calendar.getInstance()
        val endYear = today.get(Calendar.YEAR)
        val startDate = year > 0 && month > 0 && day > 0
        yearView.viewAdapter = NumericWheelAdapter1(context, START_YEAR, endYear, "%4d").apply { setLabel("年") }
        monthView.viewAdapter = NumericWheelAdapter1(context, 1, 12, "%02d").apply { setLabel("月") }
        yearView.currentItem = (if (startDate) year else endYear) - START_YEAR
        monthView.currentItem = (if (startDate) month else today.get(Calendar.MONTH) + 1) - 1
        updateDays()
        dayView.currentItem = (if (startDate) day else today.get(Calendar.DAY_OF_MONTH)) - 1
        yearView.addChangingListener(this)
        monthView.addChangingListener(this)

        view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_sure).setOnClickListener {
            dismiss()
            callBack?.onSureClick(yearView, monthView, dayView)
        }
        setContentVw(view).setGravity(CGravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(callBack: BirthCallBack) {
        this.callBack = callBack
        show()
    }

    /** Kotlin form: the callback gets the year, month (1 to 12) and day. */
    @JvmSynthetic
    fun showDialog(callBack: (Int, Int, Int) -> Unit) {
        showDialog(object : BirthCallBack {
            override fun onSureClick(yearView: WheelView, monthView: WheelView, dayView: WheelView) {
                callBack(selectYear(yearView), selectMonth(monthView), selectDay(dayView))
            }
        })
    }

    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        updateDays()
    }

    /** Gives the day wheel the days of the chosen month, keeping the day where it still exists. */
    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(selectYear(yearView), selectMonth(monthView) - 1, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val current = dayView.currentItem
        dayView.viewAdapter = NumericWheelAdapter1(context, 1, days, "%02d").apply { setLabel("日") }
        dayView.currentItem = minOf(current, days - 1)
    }

    companion object {
        const val START_YEAR = 1900

        private fun selectYear(yearView: WheelView) = START_YEAR + yearView.currentItem
        private fun selectMonth(monthView: WheelView) = monthView.currentItem + 1
        private fun selectDay(dayView: WheelView) = dayView.currentItem + 1

        /** The date on the wheels, written with format (year, month, day), e.g. "%4d-%02d-%02d". */
        @JvmStatic
        fun getSelectDataStr(yearView: WheelView, monthView: WheelView, dayView: WheelView, format: String): String =
            getSelectDataStr(selectYear(yearView), selectMonth(monthView), selectDay(dayView), format)

        @JvmStatic
        fun getSelectDataStr(year: Int, month: Int, day: Int, format: String): String =
            String.format(Locale.US, format, year, month, day)
    }
}
