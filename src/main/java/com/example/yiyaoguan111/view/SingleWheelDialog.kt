/*
 * Wraps a bottom-aligned CustomViewDialog that holds a single wheel picker over an array of items.
 * showDialog loads the array into the wheel and records the starting item. The dialog, as the
 * wheel's change listener, keeps selectItem in step with scrolling, and the confirm button hands
 * that item to the caller through its tag.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.zensavia.addresspicker.widget.OnWheelChangedListener
import com.zensavia.addresspicker.widget.WheelView
import com.zensavia.addresspicker.widget.adapters.ArrayWheelAdapter

class SingleWheelDialog<T>(val context: Context,
                        cancelClickListener: View.OnClickListener?,
                        surelClickListener: View.OnClickListener?
                        ) : OnWheelChangedListener {

    private val mDialog: CustomViewDialog = CustomViewDialog(context, R.style.center_dialog)
    private val view = View.inflate(context, R.layout.dialog_single_wheel, null)
    private val cancle_btn: Button = view.findViewById(R.id.cancle_btn)
    private val confirm_btn: Button = view.findViewById(R.id.confirm_btn)
    private val tv_title: TextView = view.findViewById(R.id.tv_title)
    private val choose_wheel: WheelView = view.findViewById(R.id.choose_wheel)
    /**
     * Both stay null until showDialog runs; onChanged ignores changes before then.
     */
    private var mDatas:Array<T>? = null
    private var selectItem:T? =null

    init {
        choose_wheel.addChangingListener(this)
        cancle_btn.setOnClickListener {
            mDialog.dismiss()
            cancelClickListener?.onClick(it)
        }
        confirm_btn.setOnClickListener {
            mDialog.dismiss()
            // The chosen item travels on the clicked view's tag, so the confirm listener reads it
            // from view.tag.
            it.tag = selectItem
            surelClickListener?.onClick(it)
        }
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.BOTTOM)
        val window = mDialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun showDialog(mDatas: Array<T>, mSelectItem:Int, title:String){
        this.mDatas = mDatas
        tv_title.text = title
        val arrayWheelAdapter = ArrayWheelAdapter<T>(context, mDatas)
        choose_wheel.viewAdapter = arrayWheelAdapter
        choose_wheel.visibleItems = 7
        choose_wheel.currentItem = mSelectItem
        // Set directly because onChanged only fires on scrolling, so confirming without scrolling
        // returns this item. mSelectItem must be a valid index into mDatas or this line throws.
        selectItem=mDatas[mSelectItem]
        mDialog.show()
    }

    fun hideDialog(){
        mDialog.dismiss()
    }

    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        mDatas?.let {
            selectItem = it[newValue]
        }
    }

}
