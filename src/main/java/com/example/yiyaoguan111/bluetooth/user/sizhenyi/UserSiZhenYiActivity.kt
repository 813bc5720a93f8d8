/*
 * Shows a paged list of measurement records from SiZhenYiViewModel, with a header bound to the
 * first record and an edit mode for selecting and deleting records. setContent creates the main
 * binding, and setupView wires the buttons and calls initRecy, which builds the list and the
 * header binding. setModel observes the view model and asks for page 1. The refresh observer and
 * the EMPTY branch both use headDataBinding, so initRecy must run before any result arrives. Edit
 * mode lives in isEditMode and is copied into the binding and into every entity's isEditMode so
 * rows can redraw to match.
 */
package com.example.yiyaoguan111.bluetooth.user.sizhenyi

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithEmptyView
import com.example.yiyaoguan111.databinding.ActivitySizhenyiResultBinding
import com.example.yiyaoguan111.databinding.HeadUserSizhenyiBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter

class UserSiZhenYiActivity : BaseNewActivity() {
    /**
     * Assigned in setContent. Every other method reads it, so setContent must run first.
     */
    private lateinit var dataBinding: ActivitySizhenyiResultBinding
    /**
     * Created in initRecy and then read by bindHeadData and the EMPTY/REFRESH_ERROR branch.
     */
    private lateinit var headDataBinding: HeadUserSizhenyiBinding
    /**
     * One-based page index. It goes up before each load-more request, goes back down when that
     * request fails, and returns to 1 after a delete.
     */
    private var pageNo = 1
    /**
     * Kept as a string because getSiZhenYi takes string paging arguments. It is parsed to 20 for
     * the footer call.
     */
    private val pageSize = "20"

    private val waitDialog by lazy {
        WaitDialog(this)
    }
    /**
     * Both lists are reused buffers, cleared at the start of each deleteItem call.
     */
    private val dataIdList = arrayListOf<String>()
    private val reportIdList = arrayListOf<String>()

    private val viewModel: SiZhenYiViewModel by viewModels()

    /**
     * One helper is shared by every row view built in the adapter factory below.
     */
    private val viewBinderHelper = ViewBinderHelper()
    private val adapter by lazy {
        // The first factory builds a full-width, content-height SiZhenYiItemView for each record.
        // The second builds the EmptyItemView with the no-data text.
        CommonAdapterWithEmptyView<SiZhenYiEntity>(2, {
            SiZhenYiItemView(
                this,
                viewBinderHelper
            ).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,  // 宽
                    ViewGroup.LayoutParams.WRAP_CONTENT  // 高
                )
            }
        }, {
            EmptyItemView(this, "暂无测量数据")
        })
    }
    /**
     * Newly loaded pages copy this value into their entities, so rows that arrive during edit mode
     * show edit controls too.
     */
    private var isEditMode = false

    override fun getIntentValue(): Boolean = true

    override fun setupView() {
        viewBinderHelper.setOpenOnlyOne(true)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }
        dataBinding.ivMore.setOnClickListener {
            isEditMode = true
            dataBinding.isEditMode = isEditMode
            changeItemEditMode(true)
        }
        // Passing null makes deleteItem collect every checked row instead of a single record.
        dataBinding.tvDelete.setOnClickListener {
            deleteItem(null)
        }
        // Select-all puts every entity in one state, so "all checked" and "any checked" are both
        // equal to the checkbox.
        dataBinding.shopCarCheck.setOnClickListener {
            val checked = dataBinding.shopCarCheck.isChecked
            changeAllItemCheck(checked)
            dataBinding.allChecked = checked
            dataBinding.hasChecked = checked
        }
        dataBinding.tvCancel.setOnClickListener {
            isEditMode = false
            dataBinding.isEditMode = isEditMode
            changeItemEditMode(false)
        }
        initRecy()
    }

    override fun setContent() {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_sizhenyi_result)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        updateFakeStatusbar(dataBinding.root)
    }

    private fun changeMoreItemEditMode(
        isEditMode: Boolean,
        mDatas: List<SiZhenYiEntity>
    ) {
        for (item in mDatas) {
            item.isEditMode = isEditMode
        }
    }

    override fun setModel() {
        // A refresh replaces the list, and its first record also fills the header.
        viewModel.refreshLiveData.observe(this, {
            bindHeadData(it[0])
            changeMoreItemEditMode(isEditMode, it)
            adapter.setDataList(it)
        })
        // Load-more results are appended without touching the header.
        viewModel.loadMoreLiveData.observe(this, {
            changeMoreItemEditMode(isEditMode, it)
            adapter.addAll(it)
        })
        viewModel.viewStatus.observe(this, {
            when (it) {
                ViewStatus.LOADING -> {
                    waitDialog.showDialog()
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog.closeDialog()

                }
                // A failure while the footer shows Loading came from load-more. The pageNo++ is
                // undone so the next scroll retries that page. For example, if page 3 fails,
                // pageNo returns to 2 and the next scroll asks for 3 again.
                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(this, it.content)
                    if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
                        pageNo--
                        RecyclerViewStateUtils.setFooterViewState(
                            dataBinding.recyList,
                            LoadingFooter.State.Normal
                        )
                    }
                }
                ViewStatus.NO_MORE_DATA -> {
                    RecyclerViewStateUtils.setFooterViewState(
                        this,
                        dataBinding.recyList,
                        LoadingFooter.State.TheEnd
                    )
                }
                ViewStatus.SHOW_CONTENT -> {
                    // The edit button appears only once content has loaded.
                    dataBinding.ivMore.visibility = View.VISIBLE
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.recyList,
                        LoadingFooter.State.Normal
                    )
                }
                // With no records, the header and list are cleared and the edit controls are
                // hidden so edit mode cannot be entered.
                ViewStatus.EMPTY, ViewStatus.REFRESH_ERROR -> {
                    //移除测量记录文字
                    (dataBinding.recyList.adapter as LRecyclerViewAdapter).removeHeaderView(headDataBinding.root)
                    adapter.setDataList(arrayListOf())
                    dataBinding.ivMore.visibility = View.GONE
                    dataBinding.llMore.visibility = View.GONE
                }
                else -> {
                }
            }
        })
        // After a delete, selection and edit mode are reset and the list reloads from page 1, so
        // it reflects the server state.
        viewModel.delDataLiveData.observe(this, {
            dataBinding.allChecked = false
            dataBinding.hasChecked = false
            isEditMode = false
            dataBinding.isEditMode = false
            changeItemEditMode(false)
            pageNo = 1
            viewModel.getSiZhenYi(getTokey(), "$pageNo", pageSize)
        })
        // Initial request for the first page.
        viewModel.getSiZhenYi(getTokey(), "$pageNo", pageSize)
    }

    /**
     * The click listener is set again on each refresh, so the report page opens with the current
     * first record's id.
     */
    private fun bindHeadData(siZhenYiEntity: SiZhenYiEntity) {
        headDataBinding.tvHealthReport.setOnClickListener {
            WEBActivity.upActivity(
                this, "健康报告", "https://reports.example/h5/#/pages/report/report?id=" + siZhenYiEntity.id + "&lang=zh-Hans"
            )
        }
        headDataBinding.detailItem = siZhenYiEntity
    }

    private fun initRecy() {
        // Wraps the record adapter so a header view and a loading footer can sit around its rows.
        val lRecyAdapter = LRecyclerViewAdapter(adapter)
        dataBinding.recyList.apply {
            layoutManager = LinearLayoutManager(this@UserSiZhenYiActivity, LinearLayoutManager.VERTICAL, false)
            adapter = lRecyAdapter
            // Only load-more paging is used. Refresh happens through code calls to getSiZhenYi.
            setPullRefreshEnabled(false)
            setOnLoadMoreListener {
                // Scrolls are ignored while a page is in flight, which stops pageNo from being
                // increased twice for one request.
                if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
                    return@setOnLoadMoreListener
                }
                // Network is checked before pageNo is increased, so the index never moves for a
                // request that was not sent.
                if (ActivityUtil.NetworkAvailable(activity)) {
                    pageNo++
                    RecyclerViewStateUtils.setFooterViewState(
                        activity, dataBinding.recyList, pageSize.toInt(), LoadingFooter.State.Loading, null
                    )
                    viewModel.getSiZhenYi(getTokey(), "$pageNo", pageSize)
                } else {
                    ActivityUtil.showToast(activity, "请检查网络")
                }
            }
        }
        // recyList is passed only as the layout parent, with attach set to false. The view is
        // attached as the list header below.
        headDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.head_user_sizhenyi,
            dataBinding.recyList,
            false
        )
        // Banner taps do nothing while in edit mode.
        headDataBinding.ivBanner.setOnClickListener {
            if (isEditMode) {
                return@setOnClickListener
            }
            GuidanceUtils.goGuidance(context)
        }
        headDataBinding.switchRecord.setOnClickListener {

        }
        lRecyAdapter.addHeaderView(headDataBinding.root)

        // Start state: not editing and nothing selected.
        dataBinding.isEditMode = isEditMode
        dataBinding.allChecked = false
        dataBinding.hasChecked = false
    }

    fun judgeAllItemChecked() {
        // On an empty list, all{} gives true and any{} gives false.
        val allChecked = adapter.getDataList().all { it.isChecked }
        val hasAnyChecked = adapter.getDataList().any { it.isChecked }
        dataBinding.allChecked = allChecked
        dataBinding.hasChecked = hasAnyChecked
    }

    /**
     * With null, every checked row's primaryKeyId is sent. Otherwise only the given record's id is
     * sent. If nothing is checked, an empty list goes to delRecords.
     */
    fun deleteItem(detailItem: SiZhenYiEntity?) {
        var reportIds = ""
        if (detailItem == null) {
            dataIdList.clear()
            reportIdList.clear()
            for (item in adapter.getDataList()) {
                if (item.isChecked) {
                    dataIdList.add(item.primaryKeyId)
                }
                if (!TextUtils.isEmpty(item.reportId) && item.isChecked) {
                    reportIdList.add(item.reportId)
                }
            }
            reportIds = reportIdList.joinToString(",")
        } else {
            dataIdList.clear()
            dataIdList.add(detailItem.primaryKeyId)
            detailItem.reportId
        }
        viewModel.delRecords(DelSizhenYiRecord(dataIdList))
    }

    /**
     * Entities are changed in place, and then every row is rebound so each check box redraws.
     */
    private fun changeAllItemCheck(isChecked: Boolean) {
        for (item in adapter.getDataList()) {
            item.isChecked = isChecked
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Same pattern as above, for the edit flag of every loaded row.
     */
    private fun changeItemEditMode(isEditMode: Boolean) {
        for (item in adapter.getDataList()) {
            item.isEditMode = isEditMode
        }
        adapter.notifyDataSetChanged()
    }

}
