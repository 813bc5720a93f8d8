/*
 * PicturePickerDialog that only swaps in the dialog_feedback_picker layout and otherwise inherits
 * all behaviour.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import com.example.yiyaoguan111.R

class FeedBackPickerDialog(context: Context) : PicturePickerDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_feedback_picker
    }
}
