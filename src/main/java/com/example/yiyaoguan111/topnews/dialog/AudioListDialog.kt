/*
 * A dialog at the bottom of the screen that lists audio news items, highlights the one playing,
 * and loads more items as the user scrolls. showDialog fills the adapter and marks the starting
 * item. After that, the player's IAudioInfoListener callbacks move the highlight and refresh the
 * elapsed time on the current row. Scrolling to the end runs onLoadMore, which sets the footer to
 * Loading and asks the owner for data through the onLoadMore lambda. The owner answers with
 * addAudioList, which moves the footer out of Loading. mCurrentTopNewsItem is the one selected
 * item that all these paths share, so its flags are cleared before it is replaced.
 */
package com.example.yiyaoguan111.topnews.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.CommonAdapter
import com.example.yiyaoguan111.databinding.DialogAudioListBinding
import com.example.yiyaoguan111.healthone.MediaFromType
import com.example.yiyaoguan111.topnews.IAudioInfoListener
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.AudioListItemView
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.view.CustomViewDialog
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.RecyclerViewStateUtils
import com.github.jdsjlzx.view.LoadingFooter
import com.jalnolia.live.utils.StringUtils

import java.util.ArrayList

class AudioListDialog(
    val mContext: Context,
    val onItemClick: (TopNewsItem) -> Unit,
    val onLoadMore: () -> Unit
) : CustomViewDialog(mContext, R.style.center_dialog), IAudioInfoListener, OnLoadMoreListener {

    private val dataBinding: DialogAudioListBinding
    private val commonAdapter: CommonAdapter<TopNewsItem>
    /**
     * This is the row currently marked as selected. Its flag is cleared before another item takes
     * its place, so the previous row stops showing as selected.
     */
    private var mCurrentTopNewsItem: TopNewsItem? = null

    init {
        // Rows are AudioListItemView instances, and each tap on a row goes straight to the owner's
        // onItemClick.
        commonAdapter = CommonAdapter<TopNewsItem>(1) {
            AudioListItemView(mContext) {
                onItemClick.invoke(it)
            }
        }

        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_audio_list,
            null,
            false
        )
        setContentVw(dataBinding.root)

        // The dialog fills the full width, is 500dp tall, and is pinned to the bottom of the
        // screen.
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                ActivityUtil.dip2px(context, 500f)
            )
            setGravity(Gravity.BOTTOM)
        }

        initView()

    }

    fun initView() {

        dataBinding.ivClose.setOnClickListener { dismiss() }
        dataBinding.audioList.apply {
            layoutManager = LinearLayoutManager(mContext)
            // Only loading at the bottom is supported; pull-to-refresh is turned off.
            setPullRefreshEnabled(false)
            setOnLoadMoreListener(this@AudioListDialog)
            adapter = LRecyclerViewAdapter(commonAdapter)
        }

    }

    /**
     * The old item is deselected and its row redrawn before the new item is selected, scrolled to
     * and redrawn. Both items get their time reset to 00:00. indexOf compares with equals, so the
     * item must be in the adapter's list for its row to update.
     */
    override fun onMediaItemTransition(topNewsItem: TopNewsItem) {
        if (null == mCurrentTopNewsItem) {
            topNewsItem.apply {
                currentPosition = "00:00"
                isSlected = true
            }
        } else {
            mCurrentTopNewsItem!!.apply {
                currentPosition = "00:00"
                isSlected = false
            }
            val index = commonAdapter.dataList.indexOf(mCurrentTopNewsItem)
            commonAdapter.notifyItemChanged(index)

            topNewsItem.apply {
                currentPosition = "00:00"
                isSlected = true
            }

        }

        val index = commonAdapter.dataList.indexOf(topNewsItem)

        mCurrentTopNewsItem = topNewsItem

        dataBinding.audioList.scrollToPosition(index)
        commonAdapter.notifyItemChanged(index)
    }

    /**
     * Writes the formatted elapsed time into the current item and redraws its row with the
     * position as the payload, which allows a partial update. Nothing happens before an item is
     * selected.
     */
    override fun onProgressUpdate(position: Long, bufferedPosition: Long) {

        if (mCurrentTopNewsItem != null) {
            mCurrentTopNewsItem!!.apply {
                currentPosition = StringUtils.stringForTime(position)
            }

            val index = commonAdapter.dataList.indexOf(mCurrentTopNewsItem)
            commonAdapter.notifyItemChanged(index, position)

        }
    }

    /**
     * Returns early while the footer already shows Loading, so repeated scroll events do not send
     * duplicate requests. When offline, only a toast is shown and the footer stays as it was.
     */
    override fun onLoadMore() {
        if (RecyclerViewStateUtils.getFooterViewState(dataBinding.audioList) === LoadingFooter.State.Loading) {
            return
        }

        if (ActivityUtil.NetworkAvailable(mContext)) {

            // mContext must be an Activity for this cast to succeed.
            RecyclerViewStateUtils.setFooterViewState(
                mContext as Activity,
                dataBinding.audioList,
                20,
                LoadingFooter.State.Loading,
                null
            )

            onLoadMore.invoke()
        } else {
            ActivityUtil.showToast(mContext, "请检查网络")
        }
    }

    //onLoadMore数据回调
    fun addAudioList(audioList: MutableList<TopNewsItem>?) {
        // A null list means the request failed, so the footer returns to Normal and another load
        // can start. An empty list means there is no more data, so the footer shows TheEnd. Any
        // other list is appended as new rows.
        if (audioList == null) {
            RecyclerViewStateUtils.setFooterViewState(
                dataBinding.audioList,
                LoadingFooter.State.Normal
            )
        } else if (audioList.isEmpty()) {
            RecyclerViewStateUtils.setFooterViewState(
                mContext as Activity,
                dataBinding.audioList,
                LoadingFooter.State.TheEnd
            )
        } else {
            RecyclerViewStateUtils.setFooterViewState(
                dataBinding.audioList,
                LoadingFooter.State.Normal
            )
            commonAdapter.addAll(audioList)
        }

    }

    //显示列表并选中当前条目
    fun showDialog(topNewsItemList: ArrayList<TopNewsItem>, topNewsItem: TopNewsItem?, pageFrom: MediaFromType?) {
        // If no item is given, the first entry is selected, so the list must not be empty in that
        // case. Otherwise the given item is selected and its index is looked up.
        val index: Int
        if (topNewsItem == null) {
            mCurrentTopNewsItem?.isSlected = false
            topNewsItemList[0].isSlected = true
            mCurrentTopNewsItem = topNewsItemList[0]
            index = 0
        } else {
            if (null == mCurrentTopNewsItem) {
                topNewsItem.isSlected = true
            } else {
                mCurrentTopNewsItem!!.isSlected = false
                topNewsItem.isSlected = true
            }
            index = topNewsItemList.indexOf(topNewsItem)
            mCurrentTopNewsItem = topNewsItem
        }

        // apply changes and returns the same objects, so every item in the caller's list has its
        // elapsed time reset to 00:00.
        commonAdapter.setDataList(topNewsItemList.map { it.apply { it.currentPosition = "00:00" } })

        dataBinding.audioList.scrollToPosition(index)

        // Lists from FromStarType get the end footer straight away, so scrolling does not ask for
        // more items.
        if (pageFrom is MediaFromType.FromStarType) {
            RecyclerViewStateUtils.setFooterViewState(
                mContext as Activity,
                dataBinding.audioList,
                LoadingFooter.State.TheEnd
            )
        }

        show()
    }

    /**
     * Changes in play state and the end of playback do not affect this list.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPlayEnd() {
    }

}
