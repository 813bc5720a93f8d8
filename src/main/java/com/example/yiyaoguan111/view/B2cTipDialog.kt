/*
 * Wraps an AlertDialog around an inflated layout whose sure button only dismisses it. Callers
 * style the message through setContent, which returns the dialog for chaining, and then call show,
 * which also sizes the window.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.example.yiyaoguan111.R

/**
 *@description 此类是b2c的提示dialog
*通过setContent设置内容即可
 *
 */
class B2cTipDialog(context: Context, viewId:Int = R.layout.dialog_b2c_tip, themeId:Int =  R.style.center_dialog) {

    private val dialog:AlertDialog
    private val contentView:View
    private val tvSure:TextView
    private val tvContent:TextView

    init {
        dialog=AlertDialog.Builder(context,themeId).create()
        contentView=LayoutInflater.from(context).inflate(viewId,null)
        tvSure=contentView.findViewById(R.id.tv_sure)
        tvContent=contentView.findViewById(R.id.tv_content)
        // Being cancelable, the dialog can also be closed with back or an outside tap, not only
        // the sure button.
        dialog.setCancelable(true)
        dialog.setView(contentView)

        tvSure.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The block runs with the content TextView as its receiver, e.g. setContent { text = "..."
     * }.show().
     */
    fun setContent(block: TextView.() -> Unit): B2cTipDialog {
        tvContent.block()
        return this
    }

    fun show(view: View? = null) {
        dialog.show()
        // The size is set after show() so that it applies to the window the dialog has just set
        // up, giving full width with wrapped height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
