/*
 * Shows a paged list of the signed-in member's measurement records, with a header that summarizes
 * the first record, and lets the user select rows to delete or transfer them. setContent binds the
 * layout and registers with EventBus, setupView wires the buttons and builds the list and header,
 * and setModel observes YanDiViewModel and requests page 1. setupView must run before setModel,
 * because getSelectRecordId reads the header binding that initRecy creates. Every request passes
 * memberId, pageNo, pageSize and the selected record id. Deletes, transfers and record switches
 * all reload through refreshData, which resets the edit state and starts again from page 1.
 */
package com.example.yiyaoguan111.bluetooth.user.yandi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapterWithEmptyView
import com.example.yiyaoguan111.databinding.ActivityYandiResultBinding
import com.example.yiyaoguan111.databinding.HeadUserYandiBinding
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

class UserYanDiActivity : BaseNewActivity(), LRecyclerView.LScrollListener {

  /**
   * The logged-in member whose records are listed, as cached at sign-in.
   */
  private val memberId: String
    get() = CacheUtils.getString(this, StringUtil.USER_MEMBERID, "")
  private lateinit var dataBinding: ActivityYandiResultBinding
  private lateinit var headDataBinding: HeadUserYandiBinding
  /**
   * Shared by the toolbar binding and every loaded item. Pages loaded while it is true also get
   * edit mode, through changeMoreItemEditMode.
   */
  private var isEditMode = false

  /**
   * The page being requested. Load-more increments it, a failed load-more rolls it back, and
   * refreshData resets it to 1.
   */
  private var pageNo: Int = 1
  /**
   * Kept as a string because queryYanDiInfo takes strings; it is converted to Int only for the
   * footer call.
   */
  private val pageSize = "20"
  private val waitDialog: WaitDialog by lazy {
    WaitDialog(this)
  }
  private val viewModel: YanDiViewModel by viewModels()

  /**
   * One instance is passed to every row view the adapter creates.
   */
  private val viewBinderHelper = ViewBinderHelper()

  override fun setupView() {
    viewBinderHelper.setOpenOnlyOne(true)
    dataBinding.btnBack.setOnClickListener {
      finish()
    }
    // Entering edit mode updates both the toolbar binding and every current item, so the rows show
    // their edit controls.
    dataBinding.ivMore.setOnClickListener {
      isEditMode = true
      dataBinding.isEditMode = isEditMode
      changeItemEditMode(true)
    }

    dataBinding.tvDelete.setOnClickListener {
      deleteItem(null)
    }

    dataBinding.tvTransfer.setOnClickListener {
      transferItem(null)
    }

    // The checkbox is read after the click, so it already holds the new value. Both flags follow
    // it because every row becomes checked, or none does.
    dataBinding.shopCarCheck.setOnClickListener {
      val isChecked = dataBinding.shopCarCheck.isChecked
      changeAllItemCheck(isChecked)
      dataBinding.allChecked = isChecked
      dataBinding.hasChecked = isChecked
    }

    dataBinding.tvCancel.setOnClickListener {
      isEditMode = false
      dataBinding.isEditMode = isEditMode
      changeItemEditMode(false)
    }
    initRecy()
  }

  override fun setContent() {
    dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_yandi_result)
    StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
    updateFakeStatusbar(dataBinding.root)
    // Registration here pairs with the unregister in onDestroy, so onEventMainThread receives
    // TransferEvent only while the screen exists.
    EventBus.getDefault().register(this)
  }

  override fun getIntentValue(): Boolean {
    return true
  }

  /**
   * Applies the current edit mode to freshly loaded items before they reach the adapter, so a page
   * that loads during editing matches the rows already shown.
   */
  private fun changeMoreItemEditMode(isEditMode: Boolean, mDatas: List<YanDiEntity>) {
    mDatas.forEach {
      it.isEditMode = isEditMode
    }
  }

  override fun setModel() {
    viewModel.refreshLiveData.observe(this, Observer {

      // The header always shows the first record of a refresh. The refreshed list then replaces
      // the adapter contents, while load-more results are appended.
      bindHeadData(it[0])
      changeMoreItemEditMode(isEditMode, it)
      adapter.dataList = it
    })
    viewModel.loadMoreLiveData.observe(this, Observer {

      changeMoreItemEditMode(isEditMode, it)
      adapter.addAll(it)
    })

    viewModel.viewStatus.observe(this, Observer {
      when (it) {
        ViewStatus.LOADING -> {
          // The dialog is shown only for first-page loads; later pages show the footer's loading
          // state instead.
          if (pageNo == 1) {
            waitDialog.showDialog()
          }
        }
        ViewStatus.LOAD_COMPLETE -> {
          waitDialog.closeDialog()
        }
        ViewStatus.LOADING_FAIL -> {
          ActivityUtil.showToast(this, it.content)
          // Rolls back a failed load-more. For example, if the request for page 2 fails, pageNo
          // drops back to 1, so the next scroll asks for page 2 again instead of skipping it.
          if (pageNo > 1 && RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
            pageNo--
            RecyclerViewStateUtils.setFooterViewState(
              dataBinding.recyList,
              LoadingFooter.State.Normal
            )
          }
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
            this,
            dataBinding.recyList,
            LoadingFooter.State.TheEnd
          )
        }
        ViewStatus.EMPTY,ViewStatus.REFRESH_ERROR -> {
          // This blank entity has an empty createDt, so bindHeadData hides the header details.
          bindHeadData(YanDiEntity("", "", "", "", "", "", "", false, false))
          adapter.dataList = mutableListOf()
          dataBinding.ivMore.visibility = View.GONE
          dataBinding.llMore.visibility = View.GONE
        }
        else -> {
        }
      }
    })

    viewModel.transferDataLiveData.observe(this, Observer {
      refreshData(viewModel)
    })


    viewModel.delDataLiveData.observe(this, Observer {
      refreshData(viewModel)

    })

    // The initial load uses pageNo 1.
    viewModel.queryYanDiInfo(memberId, pageNo.toString(), pageSize, getSelectRecordId())
  }

  /**
   * 转移或删除后刷新列表
   */
  private fun refreshData(viewModel: YanDiViewModel) {
    dataBinding.allChecked = false
    dataBinding.hasChecked = false
    isEditMode = false
    dataBinding.isEditMode = isEditMode
    changeItemEditMode(false)
    // Clears the no-more state so load-more works again after an earlier list reached TheEnd.
    dataBinding.recyList.setNoMore(false);
    RecyclerViewStateUtils.setFooterViewState(
      dataBinding.recyList,
      LoadingFooter.State.Normal
    )
    pageNo = 1
    viewModel.queryYanDiInfo(
      memberId,
      pageNo.toString(),
      pageSize,
      getSelectRecordId())
  }

  /**
   * Uses "0" when the header switch is on self; otherwise it uses the record id cached under
   * USER_RECORD_ID.
   */
  private fun getSelectRecordId(): String {
    var userRecordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
    if (headDataBinding.switchRecord.isSelf)
      userRecordId = "0"
    return userRecordId
  }

  private fun bindHeadData(siZhenYiEntity: YanDiEntity) {
    val length = siZhenYiEntity.createDt.length
    // An empty createDt marks the blank entity passed for EMPTY and REFRESH_ERROR, and it hides
    // the header details.
    if (length > 0) {

      dataBinding.ivHead.setImageResource(YanDiDegreeUtil.getImageBakId(siZhenYiEntity))
      headDataBinding.isShowData = true
      headDataBinding.detailItem = siZhenYiEntity
    } else {
      headDataBinding.isShowData = false
    }
  }

  /**
   * Lazy, so the adapter is built on first use in initRecy. It creates a row view for each record
   * and an empty-state view when there are no records.
   */
  private val adapter by lazy {
    CommonAdapterWithEmptyView(
      2,
      {
        YandiItemView(this, viewBinderHelper)
        .apply {
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          )
        }
      },
      { EmptyItemView(this, "暂无测量数据") }
    )
  }


  private fun initRecy() {

    val lAdapter = LRecyclerViewAdapter(adapter)
    dataBinding.recyList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    dataBinding.recyList.adapter = lAdapter
    dataBinding.recyList.setPullRefreshEnabled(false)
    // Returns early while a page is still loading, so repeated scroll triggers don't send
    // duplicate requests.
    dataBinding.recyList.setOnLoadMoreListener {
      if (RecyclerViewStateUtils.getFooterViewState(dataBinding.recyList) == LoadingFooter.State.Loading) {
        return@setOnLoadMoreListener
      }

      if (ActivityUtil.NetworkAvailable(activity)) {
        // Incremented before the request is sent; the LOADING_FAIL branch undoes this if the page
        // fails.
        pageNo++

        RecyclerViewStateUtils.setFooterViewState(
          activity,
          dataBinding.recyList,
          pageSize.toInt(),
          LoadingFooter.State.Loading,
          null
        )
        viewModel.queryYanDiInfo(
          memberId,
          pageNo.toString(),
          pageSize,
          getSelectRecordId()
        )
      } else {
        ActivityUtil.showToast(activity, "请检查网络")
      }
    }

    // Inflated with recyList as the parent for layout parameters only (attachToRoot is false).
    // lAdapter then adds it as the list header.
    headDataBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.head_user_yandi,
      dataBinding.recyList,
      false
    )
    headDataBinding.ivBanner.setOnClickListener {
      // Banner taps are ignored while editing.
      if (isEditMode) return@setOnClickListener
      GuidanceUtils.goGuidance(context)
    }
    // Switching the record reloads from page 1, and getSelectRecordId supplies the new id.
    headDataBinding.switchRecord.setRecordChangeCallBack(object : BottomSwitchRecordView.RecordChangeCallBack {
      override fun onRecordChange(recordId: String) {
        refreshData(viewModel)
      }
    })
    lAdapter.addHeaderView(headDataBinding.root)

    dataBinding.recyList.lScrollListener = this
    dataBinding.isEditMode = isEditMode
    dataBinding.allChecked = false
    dataBinding.hasChecked = false
  }

  /**
   * 判断是否全选中
   */
  fun judgeAllItemChecked() {
    // On an empty list, all returns true and any returns false, so allChecked becomes true and
    // hasChecked becomes false.
    val allChecked = adapter.dataList.all {
      it.isChecked
    }
    val hasChecked = adapter.dataList.any {
      it.isChecked
    }
    dataBinding.allChecked = allChecked
    dataBinding.hasChecked = hasChecked
  }

  /**
   * 转移数据
   */
  fun transferItem(detailItem: YanDiEntity?) {
    // With a null argument, the ids of all checked rows are joined with commas; for example, rows
    // "a" and "b" give "a,b". Otherwise only the given item's id is used.
    var ids = ""
    if (detailItem == null) {
      ids = adapter.dataList?.filter {
        it.isChecked
      }?.joinToString(",") { it.id } ?: ""
    } else {
      ids = detailItem.id
    }
    SelectRecordActivity.openActivity(
      this,
      ids,
      "",
      "gumidu"
    )
  }

  /**
   * Receives TransferEvent on the main thread, following the EventBus onEventMainThread
   * convention. The transfer result then arrives through transferDataLiveData, which calls
   * refreshData.
   */
  fun onEventMainThread(event: TransferEvent) {
    viewModel.transferYanDiInfo(event.dataIds, event.recordId)
  }


  /**
   * 删除数据
   */
  fun deleteItem(detailItem: YanDiEntity?) {
    var ids = ""
    if (detailItem == null) {
      ids = adapter.dataList?.filter {
        it.isChecked
      }?.joinToString(",") { it.id } ?: ""
    } else {
      ids = detailItem.id
    }
    // Same id rule as transferItem; the result arrives through delDataLiveData, which calls
    // refreshData.
    viewModel.delRecords(ids)
  }

  /**
   * 全选或取消全选
   */
  private fun changeAllItemCheck(isChecked: Boolean) {
    adapter.dataList.forEach {
      it.isChecked = isChecked
    }
    // Items are changed in place, so the adapter must be told to redraw.
    adapter.notifyDataSetChanged()
  }

  private fun changeItemEditMode(isEditMode: Boolean) {
    adapter.dataList.forEach {
      it.isEditMode = isEditMode
    }
    adapter.notifyDataSetChanged()
  }

  override fun onScrollUp() {
  }

  override fun onScrolled(distanceX: Int, distanceY: Int) {

    var layoutManager = dataBinding.recyList.layoutManager as LinearLayoutManager
    // Stops here if the first visible position has no laid-out view.
    val viewByPosition = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
      ?: return
    // Once the header scrolls out of view, the toolbar switches to the solid style. The visibility
    // checks mean views change only when the state flips, not on every scroll event.
    if (viewByPosition != headDataBinding.root ) {
      if (dataBinding.viewHead.visibility == View.GONE) {
        dataBinding.viewHead.visibility = View.VISIBLE
        dataBinding.ivHead.visibility = View.GONE
        dataBinding.btnBack.setImageResource(R.drawable.ic_back)
        dataBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_333333))
        return
      }
    }
    if (viewByPosition == headDataBinding.root ) {
      if (dataBinding.viewHead.visibility == View.VISIBLE) {
        dataBinding.viewHead.visibility = View.GONE
        dataBinding.ivHead.visibility = View.VISIBLE
        dataBinding.btnBack.setImageResource(R.drawable.go_back_w)
        dataBinding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
      }
    }
  }

  override fun onScrollDown() {

  }

  override fun onScrollStateChanged(state: Int) {
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with the register call in setContent.
    EventBus.getDefault().unregister(this)
  }
}
