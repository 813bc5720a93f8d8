/*
 * Bottom sheet of moderation actions against one user, built on BottomBaseDialog's top and bottom
 * slots. The top slot shows the user's nickname and acts as the mute action itself. The bottom
 * slot offers delete-comment and cancel. Each action closes the sheet before running its callback.
 */
package com.jalnolia.live.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.anchor.dialog.BottomBaseDialog

/**
 * 禁言用户对话框
 */
@SuppressLint("ViewConstructor")
class MuteUserDialog(
    activity: Activity,
    val nickName: String,
    val disableSendMessage: () -> Unit,
    val deleteMsg: () -> Unit
) : BottomBaseDialog(activity) {
    /**
     * The title fills the whole top slot and is the only mute control, so tapping anywhere on it
     * triggers disableSendMessage.
     */
    override fun renderTopView(parent: FrameLayout) {
        TextView(context).apply {
            textSize = 17f
            gravity = Gravity.CENTER
            // The nickname is wrapped in straight double quotes; for nickName Tom the text is
            // 禁言用户"Tom".
            text = "禁言用户${"\""}$nickName${"\""}"
            setTextColor(ContextCompat.getColor(context, R.color.rx_success))
            parent.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            setOnClickListener {
                dismiss()
                disableSendMessage()
            }
        }
    }

    /**
     * Rows stack vertically: a 56dp delete row, an 8dp grey gap and a 56dp cancel row, 56+8+56 =
     * 120dp. That matches the fixed height given to the container below, so changing any row
     * height means changing that height too.
     */
    override fun renderBottomView(parent: FrameLayout) {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            TextView(context).apply {
                text = "删除评论"
                textSize = 17f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.rx_success))
                addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 56f)))
                setOnClickListener {
                    dismiss()
                    deleteMsg()
                }
            }
            // Plain grey spacer separating the destructive action from cancel.
            View(context).apply {
                setBackgroundColor(0xFFE6E7EB.toInt())
                addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 8f)))
            }
            TextView(context).apply {
                text = "取消"
                textSize = 17f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.rx_success))
                addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 56f)))
                setOnClickListener {
                    // Cancel only closes the sheet and calls neither callback.
                    dismiss()
                }
            }
            parent.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ActivityUtil.dip2px(context, 120f)
                )
            )
        }
    }
}
