/*
 * A bottom-sheet comment list that leaves loading, posting and reporting to the caller's lambdas
 * and only renders what the caller sends back. Inflating the view sets up the list and listeners
 * and asks for page 1 through getData. The caller then answers through handleData(CommentEntity?),
 * which replaces or appends rows and sets the load-more footer. addItem puts a newly posted
 * comment on top. pageNo is shared by the load-more listener and handleData, and both handleData
 * and addItem need the view to exist first because they use dataBinding and mAdapter.
 */
package com.example.yiyaoguan111.healthone.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.CommentListDialogLayoutBinding
import com.example.yiyaoguan111.healthone.model.CommentEntity
import com.example.yiyaoguan111.healthone.model.CommentItem
import com.example.yiyaoguan111.healthone.widget.HealthOneCommentItemView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

/**
 *  describe：评论底部弹窗
 */
class CommentListBottomDialog(
    val getData: (pageNo: Int, pageSize: Int) -> Unit,
    val submitComment: (portraitUrl: String, userName: String, content: String) -> Unit,
    val submitReport: (commentId: String, content: String, type: Int) -> Unit,
    val dissmissCallBack: () -> Unit
) : DialogFragment() {

    // Used by the system to re-create the dialog, which then closes: the caller's callbacks are gone.
    constructor() : this({ _, _ -> }, { _, _, _ -> }, { _, _, _ -> }, {})

    private lateinit var dataBinding: CommentListDialogLayoutBinding

    private lateinit var mAdapter: CommonAdapter<CommentItem>

    /**
     * The total shown in the title. It is taken from the server count in handleData and raised by
     * one in addItem.
     */
    private var totalCount: Int = 0

    /**
     * A 1-based page counter. It is raised before each load-more request and lowered again if that
     * request fails.
     */
    private var pageNo = 1

    private val pageSize = 30

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // The full-screen, no-title theme is only the base; initParams later shrinks the window to
        // a bottom panel.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.comment_list_dialog_layout, container, false)
        initView(dataBinding.root)
        return dataBinding.root
    }


    override fun onStart() {
        super.onStart()

        // Runs in onStart because the dialog's window exists by then, and the layout params are
        // applied again on every start.
        initParams()
    }

    private fun initView(rootView: View) {
        initRecyView()
        initListener()
        // The first request uses the initial pageNo of 1 and the fixed pageSize of 30.
        getData()
    }

    private fun initListener() {
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        dataBinding.tvComment.setOnClickListener {
            // The input dialog is hosted by childFragmentManager, and its text goes to the private
            // one-argument submitComment, which adds the cached user data.
            val inputTextDialog = InputTextDialog { content ->
                submitComment(content)
            }
            inputTextDialog.show(childFragmentManager, "")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dissmissCallBack()
    }

    private fun submitComment(content: String) {
        // A missing cached portrait becomes an empty string, and a missing user name gets a fixed
        // fallback label.
        val portraitUrl = CacheUtils.getString(requireContext(), StringUtil.HEADPORTRAIT, "")
        val username = CacheUtils.getString(requireContext(), StringUtil.USERNAME, "未知")
        submitComment(portraitUrl, username, content)
    }


    /**
     *
     * 加载更多后，请求数据结果处理的方法
     *
     * @param commentEntity
     */
    fun handleData(commentEntity: CommentEntity?) {
        // A null result means the request failed. The pageNo that load-more already raised is
        // taken back, so the next scroll asks for the same page again. For example, a failed page
        // 3 sets pageNo back to 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (commentEntity == null) {
            ActivityUtil.showToast(requireContext(), "获取评论失败")
            if (pageNo > 1) {
                pageNo -= 1
            }
            RecyclerViewStateUtils.setFooterViewState(
                dataBinding.commentList,
                LoadingFooter.State.Normal
            )
            return
        }
        totalCount = commentEntity.count
        dataBinding.tvTitle.text = "${totalCount}条评论"
        handleData(commentEntity.list)
    }

    /**
     * 加载更多后，请求数据结果处理的方法
     *
     * @param mDatas
     */
    private fun handleData(mDatas: List<CommentItem>) {
        if (!mDatas.isNullOrEmpty()) {
            //列表有数据
            dataBinding.tvEmpty.visibility = View.GONE
            dataBinding.commentList.visibility = View.VISIBLE

            // Page 1 replaces the whole list, and every later page is appended.
            if (pageNo == 1) {
                mAdapter.setDataList(mDatas)
            } else {
                mAdapter.addAll(mDatas)
            }
            // A short page ends paging. For example, 12 rows (fewer than 30) set the footer to
            // TheEnd. Exactly 30 rows leave it at Normal, so the next scroll asks for another
            // page, and if that page is empty it lands in the else branch.
            if (mDatas.size < pageSize) {
                //一页的数据没有填满，说明是最后一页了
                RecyclerViewStateUtils.setFooterViewState(
                    activity as Activity?,
                    dataBinding.commentList,
                    LoadingFooter.State.TheEnd
                )
            } else {
                RecyclerViewStateUtils.setFooterViewState(
                    dataBinding.commentList,
                    LoadingFooter.State.Normal
                )

            }
        } else {
            //列表没有显示数据
            if (mAdapter.dataList.isEmpty()) {
                dataBinding.tvEmpty.visibility = View.VISIBLE
                dataBinding.commentList.visibility = View.GONE
            }
            RecyclerViewStateUtils.setFooterViewState(
                requireActivity(),
                dataBinding.commentList,
                LoadingFooter.State.TheEnd
            )
        }
    }

    /**
     * 初始化适配器
     */
    private fun initRecyView() {

        dataBinding.commentList.layoutManager = LinearLayoutManager(requireContext())

        dataBinding.commentList.setPullRefreshEnabled(false)
        // Each row is a HealthOneCommentItemView. Its callback passes a commentId and opens a
        // CommentReportDialog, which sends that id with the chosen content and type to
        // submitReport.
        mAdapter = CommonAdapter(1) {
            HealthOneCommentItemView(requireContext()) { commentId ->
                CommentReportDialog { content, type ->
                    submitReport(commentId, content, type)
                }.show(childFragmentManager, "")
            }
        }
        // Wrapped in LRecyclerViewAdapter so the list can show the load-more footer that
        // RecyclerViewStateUtils controls.
        val lRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        dataBinding.commentList.adapter = lRecyclerViewAdapter

        //加载更多数据处理
        dataBinding.commentList.setOnLoadMoreListener {
            // Skips the call while the footer still shows Loading, so a fast scroll cannot start
            // two requests or raise pageNo twice.
            if (RecyclerViewStateUtils.getFooterViewState(dataBinding.commentList) == LoadingFooter.State.Loading) {
                //正在加载更多，直接返回
                return@setOnLoadMoreListener
            } else {
                if (ActivityUtil.NetworkAvailable(dataBinding.commentList.context)) {
                    // pageNo goes up before the request is sent, and handleData lowers it again on
                    // failure.
                    pageNo += 1
                    //请求接口数据
                    RecyclerViewStateUtils.setFooterViewState(
                        activity as Activity?,
                        dataBinding.commentList,
                        pageSize,
                        LoadingFooter.State.Loading,
                        null
                    )
                    getData()

                } else {
                    ActivityUtil.showToast(activity, "请检查网络")
                }
            }
        }
    }

    private fun getData() {
        getData(pageNo, pageSize)
    }


    /**
     * 初始化dialog的配置
     */
    private fun initParams() {
        val dialog: Dialog = dialog!!

        val window: Window? = dialog.window
        if (window != null) {
            //设置窗体背景透明
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.BOTTOM
            //设置Dialog的宽高
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 500dp converted to pixels. A dimAmount of 0 leaves the screen behind
            // the panel undimmed.
            params.height = ActivityUtil.dip2px(context, 500f)
            params.dimAmount = 0f

            window.attributes = params
        }

        // Lets back press and outside touches close the dialog, and either one leads to onDismiss
        // and dissmissCallBack.
        this.isCancelable = true
    }

    /**
     * Puts a newly posted comment at the top without touching pageNo, bumps the title count and
     * makes sure the list shows instead of the empty placeholder.
     */
    fun addItem(commentItem: CommentItem) {
        mAdapter.dataList.add(0, commentItem)
        mAdapter.notifyItemInserted(0)
        totalCount++
        dataBinding.tvTitle.text = "${totalCount}条评论"
        dataBinding.tvEmpty.visibility = View.GONE
        dataBinding.commentList.visibility = View.VISIBLE
    }
}
