/*
 * Shows one comment through data binding and turns a long press into a report request. The row
 * flashes a highlight colour, then passes the comment id to showReportDialog. Ordinary taps are
 * ignored.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HealthoneCommentItemBinding
import com.example.yiyaoguan111.healthone.model.CommentItem

class HealthOneCommentItemView(context: Context, val showReportDialog: (String) -> Unit) : BaseCustomView<HealthoneCommentItemBinding, CommentItem>(context) {

    override fun getLayoutId(): Int = R.layout.healthone_comment_item

    override fun init(context: Context) {
        super.init(context)
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        // nothing
    }

    override fun setDataToView(data: CommentItem, pos: Int) {
        dataBinding.commentItem = data
        // Long press briefly highlights the item, then opens the report dialog
        dataBinding.itemRoot.setOnLongClickListener {
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f4f4f4))
            // After 100 ms the background is reset to white, whatever colour the row had before
            // the press.
            it.postDelayed({
                it.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }, 100)

            showReportDialog.invoke(data.id)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }
}
