/*
 * Builds one pager page in code: a full-size TextureView for the video, with the title, chat list,
 * goods and like buttons, like animation, input row and error cover layered in a FrameLayout. It
 * observes the AudienceViewModel scoped to the activity, which every page shares. Chat and error
 * events are dropped unless isCurrent finds this page's room id equal to the selected room's.
 * Playback starts when liveInfoData emits this page's LiveInfo, or when cacheData emits data for
 * its room id; both paths go through play. renderData resets the title, chat and cover whenever
 * the page is bound to a room.
 */
package com.jalnolia.live.audience.view

import android.graphics.Color
import android.view.Gravity
import android.view.TextureView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.LiveRoomService
import com.jalnolia.live.anchor.ui.widget.ChatRoomMsgRecyclerView
import com.jalnolia.live.audience.LiveAudienceActivity
import com.jalnolia.live.audience.dialog.AudienceGoodListDialog
import com.jalnolia.live.audience.floatplay.AudienceViewModel
import com.jalnolia.live.audience.floatplay.LiveVideoPlayerManager
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.flowlike.FlowLikeView

/**
 * An audience page: the room's stream, its title and chat, and the error cover. The stream plays
 * and the chat follows only while this page shows the room the view model has selected.
 */
class PkAudienceContentView(activity: BaseNewActivity) : BaseAudienceContentView(activity) {

    private val videoView = TextureView(activity)
    private val titleView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
    }
    private val msgList = ChatRoomMsgRecyclerView(activity)
    private val errorView = AudienceErrorStateView(activity)
    private val goodsView = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        text = "商品"
    }
    private val likeView = FlowLikeView(activity)
    private val likeButton = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        text = "点赞"
    }
    private val inputView = EditText(activity).apply {
        id = R.id.et_room_msg_input
        hint = "说点什么..."
        setTextColor(Color.WHITE)
        setHintTextColor(Color.LTGRAY)
        textSize = 14f
        isSingleLine = true
    }
    private val sendView = TextView(activity).apply {
        id = R.id.tv_send
        setTextColor(Color.WHITE)
        textSize = 14f
        text = "发送"
    }
    /**
     * Scoped to the activity, so this is the same instance the activity selects rooms on.
     */
    private val viewModel = ViewModelProvider(activity).get(AudienceViewModel::class.java)

    init {
        setBackgroundColor(Color.BLACK)
        // The order of addView sets the stacking order. errorView comes after the chat and goods
        // views and covers them, while the like views and the input row are added later and stay
        // above the cover.
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val margin = ActivityUtil.dip2px(activity, 12f)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
            setMargins(margin, margin * 4, margin, 0)
        })
        addView(msgList, LayoutParams(LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(activity, 220f), Gravity.BOTTOM).apply {
            // The chat list is 220dp tall. The 72dp right margin keeps it clear of the like
            // column.
            setMargins(margin, 0, margin * 6, margin * 5)
        })
        addView(goodsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            setMargins(margin, margin, margin, margin * 2)
        })
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(likeView, LayoutParams(ActivityUtil.dip2px(activity, 80f), ActivityUtil.dip2px(activity, 300f), Gravity.BOTTOM or Gravity.END).apply {
            setMargins(0, 0, 0, margin * 5)
        })
        addView(likeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            setMargins(margin, margin, margin, margin * 4)
        })
        val inputRow = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Weight 1 with zero width lets the input take all the width the send button leaves.
            addView(inputView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(sendView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        addView(inputRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            setMargins(margin, 0, margin * 6, margin)
        })
        goodsView.setOnClickListener { showGoods() }
        // A blank text is not sent; a sent one shows in the chat once the room has it.
        sendView.setOnClickListener {
            val text = inputView.text?.toString()?.trim() ?: ""
            if (text.isNotEmpty()) {
                LiveRoomService.sharedInstance().sendTextMessage(text)
                inputView.setText("")
            }
        }
        // Taps are counted here; the view model submits the count at most once a second.
        likeButton.setOnClickListener {
            likeView.addLikeView()
            viewModel.likeCountStateFlow.value = viewModel.likeCountStateFlow.value + 1
        }
        // Each page registers these observers for the activity's lifetime, not its own, so every
        // page receives every event. isCurrent keeps only the page of the selected room acting on
        // them.
        viewModel.newChatRoomMsgData.observe(activity, Observer { if (isCurrent()) msgList.appendItem(it) })
        viewModel.historyMsgListData.observe(activity, Observer { if (isCurrent()) msgList.appendItems(it) })
        viewModel.deleteMsgData.observe(activity, Observer { if (isCurrent()) msgList.deleteItem(it) })
        viewModel.errorStateData.observe(activity, Observer {
            // A false first value does nothing and does not hide a cover that is already shown.
            if (isCurrent() && it.first) errorView.renderInfo(it.second)
        })
        // Compared with ==, which depends on how LiveInfo defines equality, unlike the room-id
        // checks elsewhere in this view.
        viewModel.liveInfoData.observe(activity, Observer { if (it == liveInfo) play(it) })
        viewModel.cacheData.observe(activity, Observer { data ->
            val info = data.liveInfo
            // When cached data is restored for this room, the chat is replaced with the cached
            // messages and the stream started.
            if (info != null && info.roomInfo?.roomId == liveInfo?.roomInfo?.roomId) {
                msgList.clearAllInfo()
                msgList.appendItems(data.chatRoomMsgList.orEmpty())
                play(info)
            }
        })
    }

    private fun isCurrent(): Boolean {
        // With no room selected, no page is current.
        val current = viewModel.data?.liveInfo ?: return false
        return current.roomInfo?.roomId == liveInfo?.roomInfo?.roomId
    }

    override fun onRenderData(info: LiveInfo) {
        // Falls back to the chat room name when the room has no name.
        titleView.text = info.roomInfo?.roomName ?: info.chatRoomInfo.chatName
        // Clears what the page showed for the room it had before.
        msgList.clearAllInfo()
        errorView.hide()
    }

    /**
     * The room's goods; opening one minimises the room through the audience screen.
     */
    private fun showGoods() {
        // A page with no room bound opens no dialog.
        val info = liveInfo ?: return
        val user = info.joinUserInfo
        AudienceGoodListDialog(
            activity,
            info.liveNo,
            user?.storeId ?: "",
            { minimize -> (activity as? LiveAudienceActivity)?.finishAudience(minimize) },
            user?.accountId ?: ""
        ).show()
    }

    private fun play(info: LiveInfo) {
        val channel = info.channelInfo
        // The first non-empty url wins, in order rtmp, http, hls. If all are empty, play shows the
        // finished cover instead of playing.
        val url = channel?.rtmpPullUrl?.takeIf { it.isNotEmpty() }
            ?: channel?.httpPullUrl?.takeIf { it.isNotEmpty() }
            ?: channel?.hlsPullUrl
        if (url.isNullOrEmpty()) {
            errorView.renderInfo(AudienceErrorStateView.TYPE_FINISHED)
            return
        }
        // If the player already plays this url, it only moves onto this page's view.
        LiveVideoPlayerManager.getInstance().play(activity, url, videoView)
    }
}
