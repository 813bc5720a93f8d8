/*
 * Callbacks for a wheel picker's cancel, scroll changes with old and new values, and confirmed
 * position.
 */
package com.example.yiyaoguan111.view

import com.zensavia.addresspicker.widget.WheelView

interface OnPickerListener {
    //取消回调接口
    fun onCacenl()

    //滚动的监听
    fun onWheelChange(wheel: WheelView?, oldValue: Int, newValue: Int)

    //确认选中的位置
    fun onConfirm(currentPos: Int)
}
