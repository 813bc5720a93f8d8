/*
 * A bottom dialog that lists seven fixed report reasons and passes the picked row's content and
 * type to submitReport. The window is set up in onViewCreated, after the dialog exists. Choosing a
 * reason sends it and closes the dialog at once, so each instance sends at most one report.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.CommentReportDialogLayoutBinding
import com.example.yiyaoguan111.healthone.widget.ReportCommentItemView
import com.example.yiyaoguan111.util.ActivityUtil

/**
 *  describe：评论举报弹窗
 */
class CommentReportDialog(
    val submitReport: (content: String, type: Int) -> Unit
) : DialogFragment() {

    // Used by the system to re-create the dialog, which then closes: the caller's callback is gone.
    constructor() : this({ _, _ -> })

    private lateinit var dataBinding: CommentReportDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed at once, since it holds only the empty callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.comment_report_dialog_layout, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(true)
            // Touching outside the panel closes it, which differs from the comment list dialog's
            // window setup.
            setCanceledOnTouchOutside(true)
            window?.let {
                it.setBackgroundDrawable(ContextCompat.getDrawable(it.context, android.R.color.transparent))
                it.setGravity(Gravity.BOTTOM)
                val params = it.attributes
                params.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // The panel is 500dp tall, the same height as the comment list, and the 0.5
                    // dim lets the list behind show through darkened.
                    height = ActivityUtil.dip2px(requireContext(), 500f)
                    dimAmount = 0.5f
                }
                it.attributes = params
                // Asks for the soft keyboard to be visible whenever this window gets focus.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.ivClose.setOnClickListener {
            this.dismiss()
        }
        // The seven reason labels are the row data. Each row view reports back its own content and
        // type.
        val list = listOf("违法违规","色情低俗","谩骂攻击","危害人身安全","垃圾广告","政治敏感","诱导点赞")
        dataBinding.recyList.layoutManager = LinearLayoutManager(requireContext())
        val adapter: CommonAdapter<String> = CommonAdapter(0) {
            ReportCommentItemView(requireContext()) { content, type ->
                submitReport(content, type)
                // Closes the dialog right after the callback, so one pick sends one report.
                dismiss()
            }
        }
        dataBinding.recyList.adapter = adapter
        // The data is set after the adapter is attached, so the rows come from this single
        // setDataList call.
        adapter.setDataList(list)
    }

}
