/*
 * Shows a bottom-anchored dialog with one wheel listing mData and reports the outcome to an
 * OnPickerListener. The close icon dismisses the dialog and calls onCacenl. Confirm dismisses it
 * and passes the wheel's current index. Every wheel movement is forwarded through onChanged. All
 * wiring runs at construction, because the properties are initialised in declaration order before
 * init. setTitle and setVisibleItems return this, so they can be chained before show.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import com.zensavia.addresspicker.widget.OnWheelChangedListener
import com.zensavia.addresspicker.widget.WheelView
import com.zensavia.addresspicker.widget.adapters.PickerArrayAdapter

class CommonPicker(
    val context: Context,
    val mData: Array<String>,
    val onPickerListener: OnPickerListener
) : OnWheelChangedListener {
    //自定义内容View选择器
    val mDialog: CustomViewDialog = CustomViewDialog(context, R.style.center_dialog)
    /**
     * Inflated without a parent, because init hands it to the dialog as its content.
     */
    val view: View = View.inflate(context, R.layout.layout_common_picker, null)
    val choose_wheel:WheelView = view.findViewById<WheelView>(R.id.choose_wheel)
    val tv_title:TextView = view.findViewById<TextView>(R.id.tv_title)
    init {
        mDialog.setContentVw(view)
            .setGravity(CustomViewDialog.CGravity.BOTTOM)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height set by the
        // content.
        mDialog.window?.setLayout(-1, -2)
        view.findViewById<ImageView>(R.id.iv_pop_close).setOnClickListener {
            mDialog.dismiss()
            onPickerListener.onCacenl()
        }
        view.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            mDialog.dismiss()
            // The listener receives a position in mData, not the string itself.
            onPickerListener.onConfirm(choose_wheel.currentItem)
        }
        choose_wheel.addChangingListener(this);
        choose_wheel.lineColor = ContextCompat.getColor(context, R.color.grey_f7f7f7);
        choose_wheel.setViewAdapter(PickerArrayAdapter(context, -1, mData))
        // Seven rows by default; setVisibleItems can change this after construction.
        choose_wheel.setVisibleItems(7)
    }

    fun setVisibleItems(itemCount:Int):CommonPicker{
        choose_wheel.setVisibleItems(itemCount)
        return this
    }
    fun setTitle(title:String):CommonPicker{
        tv_title.text=title
        return this
    }
    fun show(){
        mDialog.show()
    }
    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        onPickerListener.onWheelChange(wheel,oldValue,newValue)
    }
}
