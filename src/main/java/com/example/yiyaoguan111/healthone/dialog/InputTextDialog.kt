/*
 * Shows a bottom-anchored comment box whose send button hands the trimmed text to the
 * `sendComment` callback and closes the dialog. Blank input shows a toast instead. The binding
 * inflated in `onCreateView` is read later in `onViewCreated`, which sets up the window, the focus
 * and the click handler.
 */
package com.example.yiyaoguan111.healthone.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.InputtextDialogLayoutBinding
import com.example.yiyaoguan111.util.ActivityUtil

class InputTextDialog(val sendComment:(commentContent:String)->Unit) : DialogFragment() {
    // Used by the system to re-create the dialog, which then closes: the caller's callback is gone.
    constructor() : this({})
    private lateinit var dataBinding: InputtextDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means this instance is being restored, so it closes at once
        // rather than showing with the empty callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding=DataBindingUtil.inflate(inflater, R.layout.inputtext_dialog_layout, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block `this` is the Dialog, so the `this.dismiss()` below dismisses the
        // Dialog itself.
        dialog?.run {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            val window = window
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(window.context,android.R.color.transparent))
                window.setGravity(Gravity.BOTTOM)
                // The attributes are read, edited and then assigned back, since edits only take
                // effect through the `window.attributes` setter. The result is full width, content
                // height and a half-strength dim behind the dialog.
                val param = window.attributes
                param.width = WindowManager.LayoutParams.MATCH_PARENT
                param.height = WindowManager.LayoutParams.WRAP_CONTENT
                param.dimAmount = 0.5f
                window.attributes = param
                // Asks for the soft keyboard to be shown when the window gains focus, alongside
                // the focus request on the input below.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
            //获取焦点
            dataBinding.etRoomMsgInput.run {
                this.setFocusable(true)
                this.setFocusableInTouchMode(true)
                this.requestFocus()
            }

            dataBinding.tvSendComment.setOnClickListener {
                // Trimming makes whitespace-only input count as empty. For example, "   " becomes
                // "", so the toast is shown and the dialog stays open.
                val commentText=dataBinding.etRoomMsgInput.text.toString().trim()
                if(commentText.isNotEmpty()){
                    sendComment(commentText)
                    this.dismiss()
                }else{
                    ActivityUtil.showToast(requireContext(),"请输入评论")
                }
            }
        }
    }

}
