/*
 * Shows a live room's goods as a paged, reorderable list in a bottom dialog and sends every change
 * to LiveRoomRepository. renderTopView builds the title and sort toggle and starts the edit-mode
 * collector. renderBottomView builds the list, attaches the drag helper and loads page 1, so both
 * must run before refreshData or a toggle touches the lateinit views. Menu actions and drag
 * reordering call the repository, then send status 1004 through ChatRoomControl and reload from
 * page 1. pageNo and goodTotalCount are shared by paging, error recovery and the delete callback,
 * and roomScope is cancelled on detach.
 */
package com.jalnolia.live.anchor.dialog

import android.app.Activity
import android.graphics.Color.parseColor
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.itemdecoration.CommonSpaceItemDecoration
import com.example.yiyaoguan111.util.ActivityUtil.NetworkAvailable
import com.example.yiyaoguan111.util.ActivityUtil.dip2px
import com.example.yiyaoguan111.util.ActivityUtil.showToast
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.anchor.ui.widget.LiveGoodItemView
import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.chatroom.control.ChatRoomControl
import java.util.Collections
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * deleteGood receives the remaining goods count as a string after a successful delete. liveNo goes
 * into every repository call, and storeId only into the list request.
 */
class AnchorGoodListDialog(
    activity: Activity,
    val liveNo: String,
    val storeId: String,
    val deleteGood: (String) -> Unit
) : BottomBaseDialog(activity) {
    private lateinit var mLRecyclerVIew: LRecyclerView
    private lateinit var sortTextView: TextView
    /**
     * Item picked up by the current drag. It is set on the first onMove and cleared when the drag
     * ends, so non-null means an item really moved.
     */
    private var startLiveGoodItem: LiveGoodItem? = null
    private lateinit var titleView: TextView
    /**
     * One-based page index. It is advanced before a load-more request and rolled back by
     * handleError.
     */
    private var pageNo = 1
    private var pageSize = 30
    /**
     * Flipped only by changeEditModeText, then copied into each item so rows know whether to show
     * the sort state.
     */
    private var isEditMode = false

    /**
     * Each row gets three callbacks: the first opens the edit menu, the second sends the good
     * through ChatRoomControl, and the third does nothing.
     */
    private val goodAdapter by lazy {
        CommonAdapter<LiveGoodItem>(1) {
            LiveGoodItemView(activity, { item, index ->
                showEditMoreDialog(item, index)
            }, { item, index ->
                ChatRoomControl.sendGoodMsg(item)
            }, {

            })
        }
    }

    /**
     * Maps the menu entry id to an action: 1 toggles pinning, 2 unshelves with "0", 3 deletes and
     * 4 shelves with "1". Every request reloads the list when it finishes.
     */
    private fun showEditMoreDialog(item: LiveGoodItem, pos: Int) {
        AnchorLiveGoodEditDialog(activity, item).apply {
            registerOnItemClickListener { view, goodItem ->
                when (goodItem?.id) {
                    //置顶
                    1 -> {
                        topLiveGood(item, pos)
                    }
                    //下架
                    2 ->
                        if (item.status == 0) {
                            // The item's status is already 0, so only a toast is shown and no
                            // request is sent.
                            ToastUtils.showShort("该商品已下架")
                            return@registerOnItemClickListener false
                        } else {
                            shelveLiveGood(item, "0", pos)
                        }
                    //删除商品
                    3 ->
                        deleteLiveGood(item, pos)

                    //上架
                    4 ->
                        if (item.status == 1) {
                            ToastUtils.showShort("该商品已上架")
                            return@registerOnItemClickListener false
                        } else {
                            shelveLiveGood(item, "1", pos)
                        }
                }
                // The listener returns false in every branch, including the early returns.
                return@registerOnItemClickListener false
            }
            show()
        }

    }

    /**
     * 删除商品
     */
    private fun deleteLiveGood(item: LiveGoodItem, pos: Int) {
        roomScope.launch {
            LiveRoomRepository.deleteLiveGood(item.goodsNo, liveNo, item.order)
                .collectLatest {
                    when (it) {
                        is ResponseResult.Success -> {
                            // goodTotalCount comes from the last list load, so with a total of 5
                            // the callback gets "4" before the reload updates the total.
                            deleteGood((goodTotalCount - 1).toString())
                            ChatRoomControl.sendStatusMsg(1004)
                            refreshData()
                        }
                        is ResponseResult.Failure -> ToastUtils.showShort(it.throwable?.message ?: "")
                    }
                }
        }
    }

    /**
     * @param isShelve 0下架 1上架
     */
    private fun shelveLiveGood(item: LiveGoodItem, isShelve: String, pos: Int) {
        roomScope.launch {
            LiveRoomRepository.shelveLiveGood(item.goodsNo, isShelve, liveNo, item.order).collectLatest {
                when (it) {
                    is ResponseResult.Success -> {
                        refreshData()
                        ChatRoomControl.sendStatusMsg(1004)
                    }
                    is ResponseResult.Failure ->
                        ToastUtils.showShort(it.throwable?.message ?: "")
                }
            }
        }
    }

    /**
     * 置顶商品
     */
    private fun topLiveGood(item: LiveGoodItem, pos: Int) {
        roomScope.launch {
            // Pinning toggles: isTop 1 sends 0, and any other value sends 1.
            val isTop = if (item.isTop == 1) 0 else 1
            LiveRoomRepository.topLiveGood(item.goodsNo, isTop, liveNo, item.order.toInt()).collectLatest {
                when (it) {
                    is ResponseResult.Success -> {
                        ChatRoomControl.sendStatusMsg(1004)
                        refreshData()
                    }
                    is ResponseResult.Failure -> ToastUtils.showShort(it.throwable?.message ?: "")
                }
            }
        }
    }

    override fun renderTopView(parent: FrameLayout) {
        rootView.setBackgroundResource(
            R.drawable.shape_f2f2f2_top_16r
        )
        titleView = TextView(context).apply {
            paint.isFakeBoldText = true
            text = "商品"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.rx_success))
        }
        parent.addView(titleView, LayoutParams(-1, -1))

        sortTextView = TextView(context).apply {
            text = "排序"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.color_22AFB9))
            setPadding(dip2px(context, 12f), 0, dip2px(context, 12f), 0)
        }
        val jsLayoutParams = LayoutParams(-2, -1).apply {
            gravity = Gravity.END
        }
        parent.addView(sortTextView, jsLayoutParams)

        sortTextView.setOnClickListener {
            // A tap on an empty list is ignored, so edit mode can't be entered with nothing to
            // sort.
            if (goodAdapter.dataList.isEmpty()) return@setOnClickListener
            // Each tap raises the counter so the StateFlow emits a new value; setting the same
            // value twice would emit nothing.
            editSateFlow.value += 1
        }
        changeEditMode()
    }

    private val editSateFlow = MutableStateFlow(0)

    @OptIn(FlowPreview::class)
    private fun changeEditMode() {
        roomScope.launch {
            // StateFlow conflates and debounce waits 100 ms, so taps yielding 1 and 2 within 100
            // ms toggle the mode only once. The initial 0 is skipped so opening the dialog doesn't
            // toggle it.
            editSateFlow.debounce(100).collectLatest {
                if (it != 0) {
                    changeEditModeText()
                    changeItemEditMode()
                }
            }
        }
    }

    private fun changeEditModeText() {
        // The title and button texts follow the new flag: the title shows the drag hint and the
        // button reads done while editing.
        isEditMode = !isEditMode
        titleView.text = if (isEditMode) "长按拖动排序" else "商品"
        sortTextView.text = if (isEditMode) "完成" else "排序"
    }

    //切换排序模式时，通知适配器数据集改变
    private fun changeItemEditMode() {
        // Updates the flag on each loaded item and redraws each row one by one.
        goodAdapter.dataList.forEachIndexed { index, liveGoodItem ->
            liveGoodItem.isEditMode = isEditMode
            goodAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Data-list indices of the last move step. toPos ends as the drop slot; fromPos is overwritten
     * on every step.
     */
    private var fromPos = -1
    private var toPos = -1
    private val itemTouchHelperCallBack = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            // adapter positions are one ahead of the data list because of the header
            toPos = target.absoluteAdapterPosition - 1
            // Clamps the target into the data list, so dragging onto the header lands at index 0.
            if (toPos < 0) toPos = 0
            if (toPos >= goodAdapter.dataList.size) toPos = goodAdapter.dataList.size - 1
            fromPos = viewHolder.absoluteAdapterPosition - 1
            if (fromPos < 0 || fromPos >= goodAdapter.dataList.size) return false
            // Only the first step records the item, because later steps see it at its intermediate
            // positions.
            if (startLiveGoodItem == null) {
                startLiveGoodItem = goodAdapter.dataList[fromPos]
            }
            Collections.swap(goodAdapter.dataList, fromPos, toPos)
            // The wrapping adapter adds the header, so data indices are shifted back by one for
            // the notification.
            mLRecyclerVIew.adapter?.notifyItemMoved(fromPos + 1, toPos + 1)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {


        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Trace: dragging data index 2 to the top gives steps (2→1) and (1→0). At idle
            // startLiveGoodItem is the item first at 2, and swapLiveGood gets endPos 0 + 1 = 1.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && startLiveGoodItem != null) {
                // This flips isEditMode off after a drop. The reload in swapLiveGood then marks
                // every item with the new flag.
                changeEditModeText()
                swapLiveGood(fromPos + 1, toPos + 1, startLiveGoodItem!!)
                startLiveGoodItem = null
            }
        }

        // Long-press dragging works only while edit mode is on; swiping is disabled by the zero
        // swipe flags.
        override fun isLongPressDragEnabled(): Boolean {
            return isEditMode
        }
    }


    /**
     * Sends endPos, the adapter position of the drop slot, together with the dragged item's order
     * and goodsNo. startPos isn't sent.
     */
    private fun swapLiveGood(startPos: Int, endPos: Int, liveGoodItem: LiveGoodItem) {
        roomScope.launch {
            LiveRoomRepository.swapLiveGood(endPos.toString(), liveGoodItem.order, liveGoodItem.goodsNo, liveNo)
                .onCompletion {
                    ChatRoomControl.sendStatusMsg(1004)
                    refreshData()
                }.collectLatest {
                    when (it) {
                        is ResponseResult.Success -> {
                        }
                        is ResponseResult.Failure -> ToastUtils.showShort(it.throwable?.message ?: "交换位置失败")
                    }
                }
        }
    }

    override fun renderBottomView(parent: FrameLayout) {
        mLRecyclerVIew = LRecyclerView(context)
        // The drag helper is attached to the same list view, so its adapter positions include the
        // header.
        val mItemTouchHelper = ItemTouchHelper(itemTouchHelperCallBack)
        mItemTouchHelper.attachToRecyclerView(mLRecyclerVIew)
        mLRecyclerVIew.layoutManager = LinearLayoutManager(context)
        mLRecyclerVIew.adapter = LRecyclerViewAdapter(goodAdapter)
        mLRecyclerVIew.addItemDecoration(
            CommonSpaceItemDecoration(
                0, dip2px(context, 10f), parseColor("#FFF2F2F2"), LinearLayoutManager.VERTICAL
            )
        )
        // Only load-more paging is used; a reload from page 1 happens only through refreshData.
        mLRecyclerVIew.setPullRefreshEnabled(false)
        mLRecyclerVIew.setOnLoadMoreListener {
            // Skips the callback while a page is still loading, so pageNo isn't advanced twice for
            // one request.
            if (RecyclerViewStateUtils.getFooterViewState(mLRecyclerVIew) == LoadingFooter.State.Loading) {
                return@setOnLoadMoreListener
            }
            if (NetworkAvailable(context)) {
                // pageNo is advanced before the request. On failure handleError steps it back, so
                // page 3 failing returns pageNo to 2 and the next load-more asks for page 3 again.
                pageNo++
                RecyclerViewStateUtils.setFooterViewState(
                    activity, mLRecyclerVIew, pageSize, LoadingFooter.State.Loading, null
                )
                getGoodList()

            } else {
                showToast(activity, "请检查网络")
            }
        }
        // The list has a fixed height of 471 dp with 12 dp side margins and a 16 dp top margin.
        parent.addView(mLRecyclerVIew, LayoutParams(-1, dip2px(context, 471f)).apply {
            marginStart = dip2px(context, 12f)
            marginEnd = dip2px(context, 12f)
            topMargin = dip2px(context, 16f)
        })
        getGoodList()
    }


    /**
     * Resets paging to page 1, clears the no-more state and footer, then reloads. Page 1 replaces
     * the adapter contents.
     */
    fun refreshData() {
        pageNo = 1
        mLRecyclerVIew.setNoMore(false)
        RecyclerViewStateUtils.setFooterViewState(mLRecyclerVIew, LoadingFooter.State.Normal)
        getGoodList()
    }

    /**
     * Total reported by the last successful list response; it is used only to compute the count
     * passed to deleteGood.
     */
    private var goodTotalCount = 0
    private fun getGoodList() {
        roomScope.launch {
            // Each loaded item is stamped with the current isEditMode, so rows fetched in edit
            // mode show the sort state.
            LiveRoomRepository.getLiveGoodList("1", liveNo, pageNo.toString(), pageSize.toString(), storeId).collectLatest {
                when (it) {
                    is ResponseResult.Success -> {
                        val data = it.result
                        if (data != null) {
                            goodTotalCount = data.total
                            val goodList = data.list
                            // An empty later page leaves the adapter contents as they were.
                            if (goodList.isNotEmpty() || pageNo == 1) {
                                if (pageNo == 1) {
                                    goodAdapter.setDataList(goodList.map { liveGoodItem ->
                                        liveGoodItem.also { it.isEditMode = isEditMode }
                                    })
                                } else {
                                    goodAdapter.addAll(goodList.map { liveGoodItem ->
                                        liveGoodItem.also { it.isEditMode = isEditMode }
                                    })
                                }
                            }
                            // A short page ends paging: with pageSize 30, a page of 12 items sets
                            // the footer to TheEnd, and a full page of 30 keeps it Normal.
                            if (goodList.size < pageSize) {
                                RecyclerViewStateUtils.setFooterViewState(
                                    activity, mLRecyclerVIew, LoadingFooter.State.TheEnd
                                )
                            } else {
                                RecyclerViewStateUtils.setFooterViewState(
                                    mLRecyclerVIew, LoadingFooter.State.Normal
                                )
                            }
                        } else {
                            handleError()
                        }
                    }
                    is ResponseResult.Failure -> handleError()
                }
            }
        }
    }

    private fun handleError() {
        // Page 1 is never decremented, so a failed first load leaves pageNo at 1.
        if (pageNo > 1) pageNo--
        RecyclerViewStateUtils.setFooterViewState(mLRecyclerVIew, LoadingFooter.State.Normal)
        ToastUtils.showShort("获取商品列表失败")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the list requests and the edit-mode collector, which otherwise would keep
        // running after the dialog is gone.
        roomScope.cancel()
    }
}
