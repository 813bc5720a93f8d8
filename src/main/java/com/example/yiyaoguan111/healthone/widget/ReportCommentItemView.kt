/*
 * Shows one report reason string as a full-width row and passes each tap, with that text and the
 * row's list position, to submitReport. The listener is set again on each bind, so it always
 * carries the current text and position.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ReportCommentItemBinding

class ReportCommentItemView(
    context: Context,
    val submitReport: (String,Int) -> Unit
) :
    BaseCustomView<ReportCommentItemBinding, String>(context) {
    override fun init(context: Context) {
        super.init(context)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindEmptyData() {
    }

    override fun setDataToView(data: String, pos: Int) {
        dataBinding.tvTitle.text = data
        // The whole row is the tap target, and there is no fast-click guard, so every repeated tap
        // calls submitReport again.
        dataBinding.root.setOnClickListener {
            submitReport(data,pos)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.report_comment_item
    }

    override fun onRootClick(view: View) {
    }

}
