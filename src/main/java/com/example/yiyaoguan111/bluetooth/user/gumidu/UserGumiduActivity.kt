/*
 * Shows one member's paged list of gumidu measurement records and their summary, and lets the user
 * select records to delete or transfer. The view model publishes results through LiveData: page 1
 * replaces the list and fills the summary header from its first record, later pages are appended,
 * and status values drive the wait dialog and the list footer. setContent must run before
 * setupView, and setupView before setModel. This is because setModel's first query reads
 * headDataBinding, which only initRecy creates. Edit mode and the check states are kept on each
 * GumiduEntity as well as in the binding flags. Any change to them has to update both.
 */
package com.example.yiyaoguan111.bluetooth.user.gumidu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithEmptyView
import com.example.yiyaoguan111.databinding.ActivityGumiduResultBinding
import com.example.yiyaoguan111.databinding.HeadUserGumiduBinding
import com.example.yiyaoguan111.event.TransferEvent
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.BottomSwitchRecordView
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import de.greenrobot.event.EventBus

class UserGumiduActivity : BaseNewActivity(), LRecyclerView.LScrollListener {

    /**
     * The logged-in member whose records are listed, as cached at sign-in.
     */
    private fun getMemberId(): String = CacheUtils.getString(this, StringUtil.USER_MEMBERID, "")
    private lateinit var dataBinding: ActivityGumiduResultBinding
    private lateinit var headDataBinding: HeadUserGumiduBinding
    private var isEditMode: Boolean = false
    /**
     * Page number counted from 1. The load-more listener raises it before it sends a request, and
     * LOADING_FAIL lowers it again so the same page is asked for again.
     */
    private var pageNo = 1
    /**
     * Kept as a string for the query and parsed to an int for the footer state.
     */
    private val pageSize = "20"
    private val waitDialog by lazy {
        WaitDialog(this)
    }

    private val viewModel: GumiduViewModel by viewModels()
    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Every row view shares one ViewBinderHelper, and setupView sets it to setOpenOnlyOne(true).
     * When the list has no rows, an EmptyItemView with a "no data" message is shown instead.
     */
    private val adapter: CommonAdapterWithEmptyView<GumiduEntity> by lazy {
        CommonAdapterWithEmptyView<GumiduEntity>(2, {
            GumiduItemView(this, viewBinderHelper).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }, { EmptyItemView(this, "暂无测量数据") })
    }

    override fun setupView() {
        // Registered here and unregistered in onDestroy, so that onEventMainThread receives
        // TransferEvent while the screen exists.
        EventBus.getDefault().register(this)
        viewBinderHelper.setOpenOnlyOne(true)

        dataBinding.btnBack.setOnClickListener {
            finish()
        }
        dataBinding.ivMore.run {
            setOnClickListener {
                isEditMode = true
                dataBinding.isEditMode = isEditMode
                changeItemEditMode(true)
            }
        }
        // Passing null makes deleteItem and transferItem act on every checked row instead of on a
        // single record.
        dataBinding.tvDelete.setOnClickListener {
            deleteItem(null)
        }
        dataBinding.tvTransfer.setOnClickListener {
            transferItem(null)
        }
        // The select-all box writes its state into every row, and then sets both binding flags to
        // match.
        dataBinding.shopCarCheck.setOnClickListener {
            val checked = dataBinding.shopCarCheck.isChecked
            changeAllItemCheck(checked)
            dataBinding.setAllChecked(checked)
            dataBinding.setHasChecked(checked)
        }
        dataBinding.tvCancel.setOnClickListener {
            isEditMode = false
            dataBinding.isEditMode = isEditMode
            changeItemEditMode(false)
        }
        initRecy()
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gumidu_result)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        updateFakeStatusbar(dataBinding.root)
    }

    /**
     * Marks incoming records with the current edit mode before the adapter gets them, so newly
     * loaded rows match the rows already shown.
     */
    private fun changeMoreItemEditMode(isEditMode: Boolean, mDatas: List<GumiduEntity>) {
        for (item in mDatas) {
            item.isEditMode = isEditMode
        }
    }

    override fun setModel() {
        // 监听数据
        viewModel.refreshLiveData.observe(this) {
            // The header summary always reflects the first record of the newest page-1 result.
            bindHeadData(it[0])
            changeMoreItemEditMode(isEditMode, it)
            adapter.setDataList(it)
        }
        viewModel.loadMoreLiveData.observe(this) {
            changeMoreItemEditMode(isEditMode, it)
            adapter.addAll(it)
        }
        viewModel.viewStatus.observe(this) { status ->
            when (status) {
                ViewStatus.LOADING -> {
                    // The blocking dialog appears only for page 1. Load-more progress is shown by
                    // the list footer.
                    if (pageNo == 1) {
                        waitDialog.showDialog()
                    }
                }
                ViewStatus.LOADING_FAIL -> {
                    ActivityUtil.showToast(this@UserGumiduActivity, status.content)
                    // The page number is rolled back only when a load-more was in progress. For
                    // example, if page 3 fails, pageNo goes back to 2 and the next scroll asks for
                    // page 3 again.
                    if (pageNo > 1 && RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
                        pageNo--
                        RecyclerViewStateUtils.setFooterViewState(
                            dataBinding.recyList,
                            LoadingFooter.State.Normal
                        )
                    }
                }
                ViewStatus.LOAD_COMPLETE -> {
                    waitDialog.closeDialog()
                }
                ViewStatus.SHOW_CONTENT -> {
                    dataBinding.ivMore.visibility = View.VISIBLE
                    RecyclerViewStateUtils.setFooterViewState(
                        dataBinding.recyList,
                        LoadingFooter.State.Normal
                    )
                }
                ViewStatus.NO_MORE_DATA -> {
                    RecyclerViewStateUtils.setFooterViewState(
                        this@UserGumiduActivity,
                        dataBinding.recyList,
                        LoadingFooter.State.TheEnd
                    )
                }

                // The placeholder entity has an empty age, so bindHeadData hides the header data.
                // Clearing the list also hides the edit controls.
                ViewStatus.EMPTY, ViewStatus.REFRESH_ERROR -> {
                    bindHeadData(
                        GumiduEntity("", "", "", "", "", "", -1f, "", -1f, false, false)
                    )
                    adapter.setDataList(ArrayList<GumiduEntity>())
                    dataBinding.ivMore.visibility = View.GONE
                    dataBinding.llMore.visibility = View.GONE
                }
                else -> {}
            }
        }
        // After a transfer or a delete, the list is reloaded from page 1 so the removed or moved
        // records disappear.
        viewModel.transferDataLiveData.observe(this) {
            refreshData(viewModel)
        }
        viewModel.delDataLiveData.observe(this) {
            refreshData(viewModel)
        }
        // First query, always for page 1.
        val memberId = getMemberId()
        viewModel.queryGuMiDuInfo(memberId, pageNo.toString(), pageSize, getSelectRecordId())
    }

    /**
     * Resets the screen to a fresh first page. It clears both check flags, leaves edit mode,
     * re-enables loading more, resets the footer and then queries page 1 again.
     */
    private fun refreshData(viewModel: GumiduViewModel) {
        dataBinding.setAllChecked(false)
        dataBinding.setHasChecked(false)
        isEditMode = false
        dataBinding.isEditMode = isEditMode
        changeItemEditMode(isEditMode)
        dataBinding.recyList.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(
            dataBinding.recyList,
            LoadingFooter.State.Normal
        )
        pageNo = 1
        val memberId = getMemberId()
        viewModel.queryGuMiDuInfo(memberId, pageNo.toString(), pageSize, getSelectRecordId())
    }

    /**
     * Returns the cached record id, or "0" when the header's record switch is on self.
     * headDataBinding must already exist, which means initRecy has run.
     */
    private fun getSelectRecordId(): String {
        var id = CacheUtils.getString(context, "USER_RECORD_ID", "")
        if (headDataBinding.switchRecord.isSelf) {
            id = "0"
        }
        return id
    }

    /**
     * An empty age means there is no real record to show, so only the header's data section is
     * hidden. Otherwise the top image is picked from the entity and the entity is bound to the
     * header.
     */
    private fun bindHeadData(entity: GumiduEntity) {
        if (entity.age.isNotEmpty()) {
            dataBinding.ivHead.setImageResource(GumiduDegreeUtil.getImageBakId(entity))
            headDataBinding.apply {
                isShowData = true
                detailItem = entity
            }
        } else {
            headDataBinding.isShowData = false
        }
    }

    private fun initRecy() {
        // The wrapping adapter carries the header view and the load-more footer around the record
        // adapter.
        val recyAdapter = LRecyclerViewAdapter(adapter as RecyclerView.Adapter<*>)
        dataBinding.recyList.apply {
            layoutManager = LinearLayoutManager(this@UserGumiduActivity, RecyclerView.VERTICAL, false)
            adapter = recyAdapter
            setPullRefreshEnabled(false)
            setOnLoadMoreListener {
                // Ignores scroll triggers while a page is still loading, so the same page is never
                // requested twice at once.
                if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
                    return@setOnLoadMoreListener
                }
                if (ActivityUtil.NetworkAvailable(activity)) {
                    // The page is raised before the request. If the request fails, the
                    // LOADING_FAIL branch undoes it.
                    pageNo++
                    RecyclerViewStateUtils.setFooterViewState(
                        activity, dataBinding.recyList, pageSize.toInt(), LoadingFooter.State.Loading,
                        null
                    )
                    val memberId = getMemberId()
                    viewModel.queryGuMiDuInfo(
                        memberId,
                        pageNo.toString(),
                        pageSize,
                        getSelectRecordId()
                    )
                } else {
                    ActivityUtil.showToast(activity, "请检查网络")
                }
            }
        }
        // Inflated with the list as parent only for layout params, and not attached. addHeaderView
        // below attaches it.
        headDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_user_gumidu, dataBinding.recyList, false)
        headDataBinding.apply {
            ivBanner.setOnClickListener {
                // Banner clicks are ignored while rows are being edited.
                if (isEditMode) return@setOnClickListener
                GuidanceUtils.goGuidance(context)
            }
            // Switching the record changes what getSelectRecordId returns, so the whole list is
            // reloaded from page 1.
            switchRecord.recordChangeCallBack = object : BottomSwitchRecordView.RecordChangeCallBack {

                override fun onRecordChange(recordId: String) {
                    refreshData(viewModel)
                }
            }
        }
        recyAdapter.addHeaderView(headDataBinding.root)
        dataBinding.recyList.setLScrollListener(this)

        dataBinding.isEditMode = isEditMode
        dataBinding.setAllChecked(false)
        dataBinding.setHasChecked(false)
    }

    /**
     * Recomputes the select-all and any-checked flags from the row states. On an empty list, all()
     * gives true and any() gives false.
     */
    fun judgeAllItemChecked() {
        val isAllChecked = adapter.dataList.all {
            it.isChecked
        }
        val isHasChecked = adapter.dataList.any {
            it.isChecked
        }
        dataBinding.apply {
            setAllChecked(isAllChecked)
            setHasChecked(isHasChecked)
        }
    }

    /**
     * Uses the given record's id, or the checked rows' ids joined with commas, for example "a,b".
     * The transfer request itself is sent from onEventMainThread when a TransferEvent arrives.
     */
    fun transferItem(detailItem: GumiduEntity?) {
        var ids = ""
        detailItem?.run {
            ids = this.id
        } ?: run {
            adapter.dataList?.let {
                val checkList = it.filter {
                    it.isChecked
                }
                ids = checkList.joinToString(",") { it.id }
            }
        }
        SelectRecordActivity.openActivity(this, ids, "", "gumidu")
    }

    /**
     * EventBus calls this by name on the main thread. Its reply arrives through
     * transferDataLiveData, which reloads the list.
     */
    fun onEventMainThread(event: TransferEvent) {
        viewModel.transferGuMiDuInfo(event.dataIds, event.recordId)
    }

    /**
     * Builds the ids in the same way as transferItem and sends them straight to the delete
     * request. The result triggers a reload through delDataLiveData.
     */
    fun deleteItem(detailItem: GumiduEntity?) {
        var ids = ""
        detailItem?.run {
            ids = this.id
        } ?: run {
            adapter.dataList?.let {
                val checkList = it.filter {
                    it.isChecked
                }
                ids = checkList.joinToString(",") { it.id }
            }
        }
        viewModel.delRecords(ids)
    }

    /**
     * notifyDataSetChanged rebinds every row so the checkboxes show the new state.
     */
    private fun changeAllItemCheck(isChecked: Boolean) {
        adapter.dataList.forEach {
            it.isChecked = isChecked
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The flag is changed on the entities themselves, so rows loaded later pick it up through
     * changeMoreItemEditMode.
     */
    private fun changeItemEditMode(isEditMode: Boolean) {
        adapter.dataList.forEach {
            it.isEditMode = isEditMode
        }
        adapter.notifyDataSetChanged()
    }

    override fun getIntentValue(): Boolean {
        return true
    }

    override fun onScrollStateChanged(state: Int) {
    }

    override fun onScrollDown() {
    }

    /**
     * Switches the title bar style depending on whether the header row is the first visible item.
     * The visibility checks mean the views change only when crossing between the two states, not
     * on every scroll event.
     */
    override fun onScrolled(distanceX: Int, distanceY: Int) {
        val linearLayoutManager = dataBinding.recyList.layoutManager as LinearLayoutManager
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        val firstVisibleItemView = linearLayoutManager.findViewByPosition(firstVisibleItem)
        if (null == firstVisibleItemView) {
            return
        }
        // The header has scrolled away, so the solid bar is shown with the dark back icon and dark
        // title.
        if (firstVisibleItemView != headDataBinding.root) { //no equal
            if (dataBinding.viewHead.visibility == View.GONE) {
                dataBinding.viewHead.visibility = View.VISIBLE
                dataBinding.ivHead.visibility = View.GONE
                dataBinding.btnBack.setImageResource(R.drawable.ic_back)
                dataBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_333333))
            }
        } else { //equal
            // The header is back at the top, so the image is shown with the white back icon and
            // white title.
            if (dataBinding.viewHead.visibility == View.VISIBLE) {
                dataBinding.viewHead.visibility = View.GONE
                dataBinding.ivHead.visibility = View.VISIBLE
                dataBinding.btnBack.setImageResource(R.drawable.go_back_w)
                dataBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun onScrollUp() {
    }

    /**
     * Unregistering here matches the registration in setupView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
