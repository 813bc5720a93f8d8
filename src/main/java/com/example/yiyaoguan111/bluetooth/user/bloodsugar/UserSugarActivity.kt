/*
 * Shows a user's blood sugar history: a header with the latest reading and a tab switch sits above
 * a paged list whose rows are single measurements or continuous monitoring sessions. The intent's
 * measureId and authorizationType decide which data is loaded. UserSugarViewModel does the loading
 * and pushes results through LiveData that setModel observes; these fill the header, replace or
 * append rows, and drive the wait dialog and list footer. An edit mode adds checkboxes so rows can
 * be deleted or transferred, and every completed change goes through afterChange, which leaves
 * edit mode and reloads. The EventBus registration made in setContent is removed in onDestroy, and
 * a transfer event triggers the same reload.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.content.Intent
import com.example.yiyaoguan111.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.bluetooth.user.common.ItemTypeFactory
import com.example.yiyaoguan111.bluetooth.user.common.MultiCommonAdapter
import com.example.yiyaoguan111.databinding.ActivityBaseUserHealthDataDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.event.TransferEvent
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StatusBarUtil
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import de.greenrobot.event.EventBus

/**
 * 我的血糖: the latest reading in the head, then single measurements (tab 0) or continuous
 * monitoring sessions (tab 1, filtered by authorizationType: "1" sino, "2" yuyue, "" all).
 */
class UserSugarActivity : BaseNewActivity(), OnLoadMoreListener {
    private lateinit var dataBinding: ActivityBaseUserHealthDataDetailBinding
    private lateinit var viewModel: UserSugarViewModel
    private lateinit var headView: UserSugarHead
    /**
     * Created in initRecyView and kept nullable, so every use goes through a safe call and does
     * nothing before then.
     */
    private var adapter: MultiCommonAdapter? = null
    /**
     * Empty text shows the transfer actions; any other value hides them and is also handed to the
     * view model factory, the head and device selection.
     */
    private var measureId = ""
    /**
     * Passed to every list load and replaced by the head's type callback; the value "2" makes
     * goSignForCgm open the signing page without fetching a uniqueId.
     */
    private var authorizationType = ""
    /**
     * Copied onto each row by applyEditMode, including rows that arrive later through paging.
     */
    private var isEditMode = false
    /**
     * One helper shared by every SugarItemView and SugarCgmItemView row, set up with
     * setOpenOnlyOne(true).
     */
    private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
    /**
     * Built on first use, so the dialog exists only once a LOADING status arrives.
     */
    private val dialog by lazy { WaitDialog(this) }

    override fun getIntentValue(): Boolean {
        // A missing extra becomes empty text, so neither field is ever null.
        measureId = intent.getStringExtra("measureId") ?: ""
        authorizationType = intent.getStringExtra("authorizationType") ?: ""
        return true
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_user_health_data_detail)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        updateFakeStatusbar(dataBinding.root)
        // onEventMainThread receives the events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun setupView() {
        dataBinding.title.tvTitle.text = "我的血糖"
        dataBinding.title.btnBack.setOnClickListener { finish() }
        dataBinding.title.btnClock.visibility = View.INVISIBLE
        dataBinding.defaultImgBak = R.drawable.ic_blood_pressure_blue_bak
        dataBinding.imgBak = R.drawable.ic_blood_pressure_blue_bak
        // Transfer is offered only when no measureId was given.
        dataBinding.tvTransfer.visibility = if (measureId.isEmpty()) View.VISIBLE else View.GONE
        dataBinding.tvAddData.visibility = View.VISIBLE
        dataBinding.tvAddData.text = "添加血糖记录"
        dataBinding.tvAddData.setOnClickListener {
            DeviceSelectActivity.upActivity(this, true, measureId, "xuetang")
        }
        dataBinding.ivMore.setOnClickListener { setEditMode(true) }
        dataBinding.tvCancel.setOnClickListener { setEditMode(false) }
        dataBinding.tvDelete.setOnClickListener { deleteChecked() }
        dataBinding.tvTransfer.setOnClickListener { tranferChecked() }
        // Copies the select-all box onto every row of both checkable kinds and sets both flags to
        // the same value, so checking gives allChecked and hasChecked true and unchecking gives
        // both false.
        dataBinding.shopCarCheck.setOnClickListener {
            val checked = dataBinding.shopCarCheck.isChecked
            adapter?.dataList?.forEach {
                when (it) {
                    is DetailList -> it.isChecked = checked
                    is ContinueProductListDataItem -> it.isChecked = checked
                }
            }
            adapter?.notifyDataSetChanged()
            dataBinding.allChecked = checked
            dataBinding.hasChecked = checked
        }
        initRecyView()
    }

    private fun initRecyView() {
        // Each view type is a layout id: the CGM layout gets a session row, the three empty
        // layouts get their empty-state views, and any other id falls through to the
        // single-measurement row.
        val factory = object : ItemTypeFactory {
            @Suppress("UNCHECKED_CAST")
            override fun onCreateView(viewType: Int): IBaseCustomView<IItemType> {
                val view: IBaseCustomView<IItemType> = when (viewType) {
                    R.layout.item_sugar_cgm_detail -> SugarCgmItemView(
                        this@UserSugarActivity, viewBinderHelper,
                        InitRecyViewDeleteContinueItem(this@UserSugarActivity),
                        InitRecyViewGetReport(this@UserSugarActivity)
                    )
                    R.layout.empty_continue_sugar -> EmptyContinueSugarItemView(this@UserSugarActivity,
                        { InitRecyViewGoSignForCgm(this@UserSugarActivity).invoke() })
                    R.layout.empty_onece_sugar -> EmptyOneceSugarItemView(this@UserSugarActivity)
                    R.layout.empty_measure_sugar -> EmptySugarItemView(this@UserSugarActivity)
                    else -> SugarItemView(
                        this@UserSugarActivity, viewBinderHelper,
                        InitRecyViewDeleteItem(this@UserSugarActivity),
                        InitRecyViewTranferItem(this@UserSugarActivity)
                    )
                }
                return view
            }
        }
        adapter = MultiCommonAdapter(this, factory)
        // The wrapper carries the header and the loading footer; with pull-to-refresh switched
        // off, new data comes only from refresh calls and load-more paging.
        val lAdapter = LRecyclerViewAdapter(adapter)
        dataBinding.recyList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.recyList.adapter = lAdapter
        dataBinding.recyList.setPullRefreshEnabled(false)
        dataBinding.recyList.setOnLoadMoreListener(this)
        // The callbacks reload everything, switch to the tab at a position, switch to tab 1, or
        // store a new authorizationType and reload the list. All of them reach viewModel, which
        // setModel assigns, so none may fire before setModel has run.
        headView = UserSugarHead(this, measureId, authorizationType,
            { _, _ -> refresh() },
            { position -> switchList(position) },
            { switchList(1) },
            { type ->
                authorizationType = type
                viewModel.initData(authorizationType)
            })
        headView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lAdapter.addHeaderView(headView)
        // Start outside edit mode with nothing selected.
        dataBinding.isEditMode = false
        dataBinding.allChecked = false
        dataBinding.hasChecked = false
    }

    /**
     * Tab 0 lists single measurements, tab 1 continuous monitoring sessions.
     */
    private fun switchList(position: Int) {
        // type must be set before initData so the load fetches the chosen tab; setNoMore(false)
        // lets paging resume when the previous list had reached its end.
        viewModel.type = position
        dataBinding.recyList.setNoMore(false)
        viewModel.initData(authorizationType)
    }

    override fun setModel() {
        // The factory passes measureId into the view model, which the default provider could not
        // do.
        viewModel = ViewModelProvider(this, UserSugarViewModel.UserBloodSugarListViewModelFactory(measureId))
            .get(UserSugarViewModel::class.java)
        viewModel.errorMsgLiveData.observe(this) {
            ActivityUtil.showToast(this, it ?: "")
        }
        viewModel.headDataLiveData.observe(this) {
            // The background image follows the reading's degree through SugarDegreeUtil.
            dataBinding.imgBak = SugarDegreeUtil.getImageBakId(it.degree)
            // The head selects the latest reading's tab, whose callback loads that list.
            headView.bindData(it, -1)
        }
        // No data at all: the head is cleared, the background is reset, the edit button is hidden,
        // and the given rows replace the list.
        viewModel.allDataEmpty.observe(this) {
            headView.hideData()
            dataBinding.imgBak = R.drawable.ic_blood_pressure_blue_bak
            dataBinding.ivMore.visibility = View.GONE
            adapter?.setDataList(it)
        }
        // Only the current tab is empty, so the head keeps its reading while the edit button
        // hides.
        viewModel.itemDataEmptyLiveData.observe(this) {
            dataBinding.ivMore.visibility = View.GONE
            adapter?.setDataList(it)
        }
        // A first page replaces the list; rows take the current edit mode first, so a reload
        // during editing keeps the checkboxes.
        viewModel.refreshLiveData.observe(this) {
            applyEditMode(it)
            dataBinding.ivMore.visibility = View.VISIBLE
            adapter?.setDataList(it)
        }
        // Later pages are appended and also take the current edit mode.
        viewModel.loadMoreLiveData.observe(this) {
            applyEditMode(it)
            adapter?.addAll(it)
        }
        viewModel.viewStatusLiveData.observe(this) {
            when (it) {
                ViewStatus.LOADING -> dialog.showDialog()
                ViewStatus.SHOW_CONTENT -> {
                    dialog.closeDialog()
                    // Returning the footer to Normal ends the Loading state that onLoadMore
                    // checks, so the next page can be requested.
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal)
                }
                ViewStatus.NO_MORE_DATA -> {
                    dialog.closeDialog()
                    // TheEnd marks the last page as reached.
                    RecyclerViewStateUtils.setFooterViewState(this, dataBinding.recyList, LoadingFooter.State.TheEnd)
                }
                ViewStatus.LOAD_MORE_FAILED -> {
                    dialog.closeDialog()
                    RecyclerViewStateUtils.setFooterViewState(dataBinding.recyList, LoadingFooter.State.Normal)
                    // The footer also goes back to Normal here, so scrolling again retries the
                    // page.
                    ActivityUtil.showToast(this, it.content)
                }
                else -> dialog.closeDialog()
            }
        }
        // The first load starts only once every observer is attached.
        refresh()
    }

    private fun refresh() {
        // Offline, only a toast is shown and the current rows stay as they are.
        if (ActivityUtil.NetworkAvailable(this)) {
            dataBinding.recyList.setNoMore(false)
            viewModel.refresh()
        } else {
            ActivityUtil.showToast(this, "请检查网络")
        }
    }

    override fun onLoadMore() {
        // The footer doubles as the in-flight flag: while it reads Loading, further scroll
        // triggers are dropped, so one page is requested at a time.
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) === LoadingFooter.State.Loading) return
        RecyclerViewStateUtils.setFooterViewState(this, dataBinding.recyList, 30, LoadingFooter.State.Loading, null)
        viewModel.loadNextPage(authorizationType)
    }

    private fun applyEditMode(list: List<IItemType>) {
        // Rows of other types are left untouched; showTransfer on single measurements is true only
        // when measureId is empty.
        list.forEach {
            when (it) {
                is DetailList -> {
                    it.isEditMode = isEditMode
                    it.showTransfer = measureId.isEmpty()
                }
                is ContinueProductListDataItem -> it.isEditMode = isEditMode
            }
        }
    }

    private fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        dataBinding.isEditMode = editMode
        // The rows are changed in place and then redrawn, since applyEditMode works on the
        // adapter's own list.
        adapter?.dataList?.let { applyEditMode(it) }
        adapter?.notifyDataSetChanged()
        // Leaving edit mode clears both flags on the binding; the rows' isChecked values are not
        // reset here.
        if (!editMode) {
            dataBinding.allChecked = false
            dataBinding.hasChecked = false
        }
    }

    fun judgeAllItemChecked() {
        // Only single-measurement rows count: with three rows and two checked, allChecked is false
        // and hasChecked true; with no rows both are false.
        val rows = adapter?.dataList?.filterIsInstance<DetailList>() ?: emptyList()
        dataBinding.allChecked = rows.isNotEmpty() && rows.all { it.isChecked }
        dataBinding.hasChecked = rows.any { it.isChecked }
    }

    private fun afterChange() {
        // Edit mode is left first, so the reloaded rows arrive without checkboxes.
        setEditMode(false)
        refresh()
    }

    private fun deleteChecked() {
        // Checked measurements go in one request with ids joined by commas, and a null reportId
        // leaves an empty slot: dataIds 11 and 12 with reportIds r1 and null send "11,12" and
        // "r1,". Each checked session then gets its own request, and each request's result runs
        // afterChange.
        val checked = adapter?.dataList?.filterIsInstance<DetailList>()?.filter { it.isChecked } ?: emptyList()
        if (checked.isNotEmpty()) {
            viewModel.deleteItem(checked.joinToString(",") { it.dataId }, checked.joinToString(",") { it.reportId ?: "" })
                .observe(this) { afterChange() }
        }
        adapter?.dataList?.filterIsInstance<ContinueProductListDataItem>()?.filter { it.isChecked }?.forEach {
            deleteContinueItem(it)
        }
    }

    private fun tranferChecked() {
        // Returns when there is no adapter or nothing is checked; ids are joined as in
        // deleteChecked.
        val checked = adapter?.dataList?.filterIsInstance<DetailList>()?.filter { it.isChecked } ?: return
        if (checked.isEmpty()) return
        SelectRecordActivity.openActivity(this, checked.joinToString(",") { it.dataId },
            checked.joinToString(",") { it.reportId ?: "" }, "xuetang")
    }

    fun deleteItem(item: DetailList) {
        // The request's result starts afterChange, which leaves edit mode and reloads.
        viewModel.deleteItem(item.dataId, item.reportId).observe(this) { afterChange() }
    }

    fun tranferItem(item: DetailList) {
        // A null reportId is sent as empty text.
        SelectRecordActivity.openActivity(this, item.dataId, item.reportId ?: "", "xuetang")
    }

    fun deleteContinueItem(item: ContinueProductListDataItem) {
        // A session is deleted by its device serial number together with getTokey().
        viewModel.delteContinueData(item.deviceSn, getTokey()).observe(this) { afterChange() }
    }

    /**
     * Opens the assessment report of a continuous monitoring session.
     */
    fun getReport(deviceSn: String) {
        // The value the view model emits is opened in WEBActivity under the title 评估报告.
        viewModel.getReport(deviceSn).observe(this) {
            WEBActivity.upActivity(this, "评估报告", it)
        }
    }

    /**
     * Signs a CGM device: sino ("1" or "") after fetching a uniqueId, yuyue ("2") directly.
     */
    fun goSignForCgm() {
        // With "2" the signing page opens at once, with no uniqueId request.
        if (authorizationType == "2") {
            WEBActivity.upActivity(
                this,
                "签约设备",
                "https://iot-data.yuwell.com/iot-data-push-authorization-web/#/login?appId=YOUR_YUWELL_APP_ID&returnUrl=YUYUECGMToNavigateBack"
            )
            return
        }
        viewModel.getUniqueId().observe(this) {
            // The stored username is sent only when it passes the mobile number check; otherwise
            // empty text is used. Either way it goes into the page address as UTF-8 bytes encoded
            // by the app's Base64 helper, next to the uniqueId the view model emitted.
            val phone = CacheUtils.getString(this, StringUtil.USERNAME, "")
            val mobile = if (ActivityUtil.isMobileNO(phone)) phone else ""
            val encode = Base64.encode(mobile.toByteArray(Charsets.UTF_8))
            WEBActivity.upActivity(
                this,
                "签约设备",
                "https://ican.dortano.com/mobile/auth?appId=YOUR_DORTANO_APP_ID&uniqueId=" + it + "&redirectUrl=CGMToNavigateBack&phone=" + encode
            )
        }
    }

    /**
     * EventBus calls this on the main thread after records were transferred.
     */
    fun onEventMainThread(transferEvent: TransferEvent) {
        afterChange()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a reload happens: the new intent's extras are not read, so measureId and
        // authorizationType keep their values.
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in setContent.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun openActivity(context: Context, measureId: String, authorizationType: String) {
            // Puts the two extras that getIntentValue reads back.
            context.startActivity(Intent(context, UserSugarActivity::class.java).apply {
                putExtra("measureId", measureId)
                putExtra("authorizationType", authorizationType)
            })
        }
    }
}
