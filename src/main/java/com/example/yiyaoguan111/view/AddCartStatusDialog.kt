/*
 * Builds a centered, reusable cart-status dialog whose views are inflated and wired once, in the
 * constructor. Each showDialog call then refills the message, the item list and the button setup
 * before showing it. Both buttons dismiss the dialog before calling the listener passed in for
 * them, so callers never close it themselves.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.util.ActivityUtil

class AddCartStatusDialog(val context: Context, cancelClickListener: View.OnClickListener, surelClickListener: View.OnClickListener) {

    private val dialog_content: TextView
    private val dialog_positive: TextView
    private val dialog_negative: TextView
    private val recy: RecyclerView
    private val commonAdapter: CommonAdapter<String>
    private val mDialog: CustomViewDialog

    init {
        val view = View.inflate(context, R.layout.dialog_add_cart_status, null)
        mDialog = CustomViewDialog(context, R.style.center_dialog)
        dialog_positive = view.findViewById<View>(R.id.dialog_positive) as TextView
        dialog_negative = view.findViewById<View>(R.id.dialog_negative) as TextView
        dialog_content = view.findViewById<View>(R.id.dialog_content) as TextView
        recy = view.findViewById<View>(R.id.recy) as RecyclerView
        commonAdapter = CommonAdapter {
            GoodStatusItemView(context)
        }
        recy.adapter = commonAdapter
        // Dismissing first means the caller's listener runs with the dialog already closed, so it
        // can safely open another dialog or screen.
        dialog_negative.setOnClickListener { view ->
            mDialog.dismiss()
            cancelClickListener.onClick(view)
        }
        dialog_positive.setOnClickListener { view ->
            mDialog.dismiss()
            surelClickListener.onClick(view)
        }
        mDialog.setContentVw(view).setGravity(CustomViewDialog.CGravity.CENTER)
        val window = mDialog.window
        // The width is fixed at 315dp, converted to pixels for the current screen density, while
        // the height wraps whatever content and list rows are shown.
        window?.setLayout(ActivityUtil.dip2px(context, 315f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    fun showDialog(content: String, mDatas: List<String>, canBuy: Boolean) {
        dialog_content.text = content
        // An empty list hides the RecyclerView entirely, so a message-only dialog has no blank gap
        // under the text.
        recy.visibility = if (mDatas.isEmpty()) View.GONE else View.VISIBLE
        commonAdapter.setDataList(mDatas)
        // If canBuy is true, cancel stays visible and the confirm button reads "加入购物车"; if false,
        // only a single "确定" button remains.
        if (canBuy) {
            dialog_negative.visibility = View.VISIBLE
            dialog_positive.text = "加入购物车"
        } else {
            dialog_positive.text = "确定"
            dialog_negative.visibility = View.GONE
        }
        mDialog.show()
    }


    fun hideDialog() {
        mDialog.hide()
    }
}
