/*
 * Reads a room list, a start position and a live number from the intent, builds a vertical
 * ViewPager2 and shows the rooms. When no list came, it first fetches the rooms by live number.
 * Every page change goes through selectRoom, which releases the view model, leaves the chat room,
 * selects the new room, saves the list and index, and enters the new chat room. setModel uses
 * pager and viewModel, so setContent and setupView must run before it. On destroy, the chat room
 * is left and AudienceDataManager cleared unless finishAudience(true) marked the screen as
 * minimised.
 */
package com.jalnolia.live.audience

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.jalnolia.live.LiveRoomService
import com.jalnolia.live.audience.adapter.LiveAnchorListAdapter
import com.jalnolia.live.audience.floatplay.AudienceDataManager
import com.jalnolia.live.audience.floatplay.AudienceViewModel
import com.jalnolia.live.audience.floatplay.FloatPlayManager
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.impl.NetRequestCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The audience screen: a vertical pager of live rooms. The room of the current page is selected
 * on the view model and its chat room is entered. Opened with a room list and a position, or with
 * a live number alone, whose room is then queried.
 */
class LiveAudienceActivity : BaseNewActivity() {

    private var liveNo: String = ""
    /**
     * The requested start page. It is clamped in showRooms and reset to 0 when the list comes from
     * the query.
     */
    private var position: Int = 0
    private val infoList = ArrayList<LiveInfo>()
    private lateinit var pager: ViewPager2
    private lateinit var viewModel: AudienceViewModel
    /**
     * Set only by finishAudience and read in onDestroy to decide whether the room is kept.
     */
    private var minimized = false

    override fun getIntentValue(): Boolean {
        liveNo = intent?.getStringExtra(KEY_LIVE_NO) ?: ""
        position = intent?.getIntExtra(KEY_POSITION, 0) ?: 0
        @Suppress("UNCHECKED_CAST")
        (intent?.getSerializableExtra(KEY_INFO_LIST) as? ArrayList<LiveInfo>)?.let { infoList.addAll(it) }
        // Returns false when neither a list nor a live number was passed.
        return infoList.isNotEmpty() || liveNo.isNotEmpty()
    }

    override fun setContent() {
        pager = ViewPager2(this)
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        setContentView(pager)
    }

    override fun setupView() {
        viewModel = ViewModelProvider(this).get(AudienceViewModel::class.java)
        // A float window still playing is closed, because this screen now shows the room.
        FloatPlayManager.closeFloatWindow()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // showRooms also calls selectRoom directly. The same-room check there makes a
                // repeated call for the selected room return early.
                selectRoom(position)
            }
        })
    }

    override fun setModel() {
        if (infoList.isNotEmpty()) {
            showRooms()
            return
        }
        val userId = CacheUtils.getString(this, "key_im_accid", "")
        val memberId = CacheUtils.getString(this, "key_member_id", "")
        lifecycleScope.launch {
            // On success the fetched rooms are appended and shown from page 0. Any other result
            // shows a toast and closes the screen.
            LiveRoomRepository.queryLiveStatus(liveNo, userId, memberId).collectLatest {
                if (it is ResponseResult.Success) {
                    infoList.addAll(it.result)
                    position = 0
                    showRooms()
                } else {
                    ActivityUtil.showToast(this@LiveAudienceActivity, "获取直播间信息失败")
                    finish()
                }
            }
        }
    }

    private fun showRooms() {
        pager.adapter = LiveAnchorListAdapter(this, infoList)
        // Clamped to the list: position 5 with 3 rooms becomes 2. An empty list gives 0, and
        // selectRoom then returns at getOrNull.
        val start = position.coerceIn(0, (infoList.size - 1).coerceAtLeast(0))
        // false jumps to the page without a smooth scroll.
        pager.setCurrentItem(start, false)
        selectRoom(start)
    }

    private fun selectRoom(index: Int) {
        val info = infoList.getOrNull(index) ?: return
        // The room id matches and data exists, so this room is already selected and the chat room
        // is not left and re-entered.
        if (viewModel.data?.liveInfo?.roomInfo?.roomId == info.roomInfo?.roomId && viewModel.data != null) {
            return
        }
        // The old room is released and left before the new one is selected and entered. Leave
        // results are ignored.
        viewModel.release()
        LiveRoomService.sharedInstance().leaveRoom(object : NetRequestCallback<Unit> {
            override fun success(info: Unit?) {}

            override fun error(code: Int, msg: String) {}
        })
        viewModel.select(info)
        viewModel.saveListInfoAndPosition(infoList, index)
        LiveRoomService.sharedInstance().enterRoom(info, object : NetRequestCallback<LiveInfo> {
            override fun success(info: LiveInfo?) {}

            // Only a failed entry is reported, as a toast with the service's message.
            override fun error(code: Int, msg: String) {
                ActivityUtil.showToast(this@LiveAudienceActivity, msg)
            }
        })
    }

    /**
     * Closes the screen. Minimised, the room keeps playing in the float player; otherwise the
     * chat room is left and the cached room dropped.
     */
    fun finishAudience(minimize: Boolean) {
        // Set before finish, so onDestroy sees it.
        minimized = minimize
        finish()
    }

    override fun onDestroy() {
        // When minimised, the chat room stays entered and the cache is kept for the float player.
        if (!minimized) {
            LiveRoomService.sharedInstance().leaveRoom(object : NetRequestCallback<Unit> {
                override fun success(info: Unit?) {}

                override fun error(code: Int, msg: String) {}
            })
            AudienceDataManager.clear()
        }
        super.onDestroy()
    }

    companion object {
        private const val KEY_LIVE_NO = "liveNo"
        private const val KEY_POSITION = "position"
        private const val KEY_INFO_LIST = "infoList"

        /**
         * Opens the audience screen on infoList at position, or, without a list, on the room of
         * liveNo.
         */
        @JvmStatic
        fun launchAudiencePage(context: Context, infoList: ArrayList<LiveInfo>?, position: Int, liveNo: String) {
            val intent = Intent(context, LiveAudienceActivity::class.java)
            intent.putExtra(KEY_LIVE_NO, liveNo)
            intent.putExtra(KEY_POSITION, position)
            // Without a list the extra is omitted, and the screen falls back to querying by
            // liveNo.
            infoList?.let { intent.putExtra(KEY_INFO_LIST, it) }
            if (context !is android.app.Activity) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
