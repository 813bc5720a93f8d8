/*
 * Runs the anchor's side of a live broadcast. onCreate sets up the room service, the view model
 * and the beauty control, lets the subclass fill its container, and then starts the camera preview
 * with the live controls and chat hidden. The start button calls the subclass's createLiveRoom;
 * setLiveInfo records the room, and onRoomLiveStart swaps the start panel for the live controls
 * and loads the room's data. Chat traffic reaches the message list through the view model's
 * LiveData. Closing the screen either tears down the room or just stops the preview, depending on
 * whether setLiveInfo ever ran.
 */
package com.jalnolia.live.anchor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.LiveAnchorBaseLayoutBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.LiveRoomService
import com.jalnolia.live.LiveRoomServiceImpl
import com.jalnolia.live.anchor.dialog.AnchorGoodListDialog
import com.jalnolia.live.anchor.dialog.AnchorVirtualBakDialog
import com.jalnolia.live.anchor.viewmodel.LiveBaseViewModel
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.MessageInfo
import com.jalnolia.live.bean.MuteDataInfo
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.dialog.MuteUserDialog
import com.jalnolia.live.dialog.MuteUserTimeDialog
import com.jalnolia.live.dialog.MutedUserListDialog
import com.jalnolia.live.impl.NetRequestCallback
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig

/**
 * The anchor's live screen: the camera preview with the start panel, then, once the room is
 * created, the live controls, the chat and the room's goods. Subclasses create the room.
 */
abstract class AnchorBaseLiveActivity : BaseNewActivity() {

    /**
     * Stays empty until setLiveInfo receives a room with a non-empty number; the goods dialog and
     * the real-time data request both read it.
     */
    protected var liveNo: String = ""

    protected val roomService: LiveRoomService = LiveRoomService.sharedInstance()

    protected lateinit var dataBinding: LiveAnchorBaseLayoutBinding

    private lateinit var viewModel: LiveBaseViewModel
    private lateinit var beautyControl: BeautyControl
    private lateinit var albumLauncher: ActivityResultLauncher<Unit?>
    /**
     * Null until setLiveInfo runs. While it is null, the mute, withdraw and muted-list actions do
     * nothing, and onDestroy uses it to choose between destroying the room and stopping the
     * preview.
     */
    private var liveInfo: LiveInfo? = null

    abstract fun initContainer()

    protected abstract fun createLiveRoom(
        width: Int,
        height: Int,
        frameRate: NERtcEncodeConfig.NERtcVideoFrameRate,
        audioScenario: Int,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, since result launchers must be registered before the
        // activity starts; a cancelled pick yields null and nothing is saved.
        albumLauncher = registerForActivityResult(PickImage()) { uri ->
            uri?.let { roomService.saveCacheFile(it, this) }
        }
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.live_anchor_base_layout)
        roomService.setupWithOptions(
            this,
            ActivityUtil.getApplicationPlaceholders(this, ActivityUtil.NIM_APPKEY)
        )
        viewModel = ViewModelProvider(this).get(LiveBaseViewModel::class.java)
        viewModel.init()
        beautyControl = BeautyControl(this)
        initContainer()
        startPreview()
        bindControls()
        observeRoom()
    }

    private fun startPreview() {
        NERtcEx.getInstance().enableLocalVideo(true)
        NERtcEx.getInstance().setupLocalVideoCanvas(dataBinding.videoView)
        NERtcEx.getInstance().startVideoPreview()
        // The live controls and chat stay hidden until onRoomLiveStart shows them.
        dataBinding.llyControl.visibility = View.GONE
        dataBinding.flMsgGroup.visibility = View.GONE
    }

    private fun bindControls() {
        val preview = dataBinding.previewAnchor
        // The ?. calls skip any of these preview views that the binding does not have.
        preview.btnLiveCreate?.setOnClickListener {
            // A fixed 1080x1920 size at 30 fps; the subclass decides how these values reach the
            // RTC engine.
            createLiveRoom(1080, 1920, NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30, 1)
        }
        preview.ivSwitchCamera?.setOnClickListener { NERtcEx.getInstance().switchCamera() }
        preview.llyBeauty?.setOnClickListener { beautyControl.showBeautyDialog() }
        dataBinding.ivBeautyOn.setOnClickListener { beautyControl.showBeautyDialog() }
        preview.llyVirtualBak?.setOnClickListener { showVirtualBakDialog() }
        dataBinding.ivVirtualBak.setOnClickListener { showVirtualBakDialog() }
        preview.ivClose?.setOnClickListener { finish() }
        dataBinding.ivShopBag.setOnClickListener {
            // An empty store id is sent when no room info has been set yet.
            val storeId = liveInfo?.anchor?.storeId ?: ""
            AnchorGoodListDialog(this, liveNo, storeId) {}.show()
        }
        dataBinding.tvRoomMsgInput.setOnClickListener {
            dataBinding.etRoomMsgInput.visibility = View.VISIBLE
            dataBinding.etRoomMsgInput.requestFocus()
        }
        // Blank or all-space text is dropped, the field hides after every action, and returning
        // true consumes the action.
        dataBinding.etRoomMsgInput.setOnEditorActionListener { view, _, _ ->
            val text = view.text?.toString()?.trim() ?: ""
            if (text.isNotEmpty()) {
                roomService.sendTextMessage(text)
                view.text = ""
            }
            view.visibility = View.GONE
            true
        }
        dataBinding.crvMsgList.onItemClick = { showMuteUserDialog(it) }
        dataBinding.ivMore.setOnClickListener { showMutedUsers() }
    }

    /**
     * A tapped message of another member: mute its sender for the minutes chosen, or withdraw it.
     */
    private fun showMuteUserDialog(msg: MessageInfo) {
        val info = liveInfo ?: return
        val operator = info.anchor?.accountId ?: ""
        // Messages without an account, and the anchor's own messages, open no dialog.
        if (msg.account.isEmpty() || msg.account == operator) return
        val roomId = info.chatRoomInfo.chatId
        // The first lambda mutes the sender for the minutes picked in MuteUserTimeDialog; the
        // second withdraws the message.
        MuteUserDialog(this, msg.nickName, {
            MuteUserTimeDialog(this, msg.account) { account, minutes ->
                roomService.muteUser(minutes.toString(), operator, roomId, account, object : NetRequestCallback<MuteDataInfo> {
                    override fun success(info: MuteDataInfo?) {
                        ActivityUtil.showToast(this@AnchorBaseLiveActivity, "已禁言${msg.nickName}")
                    }

                    override fun error(code: Int, msg: String) {
                        ActivityUtil.showToast(this@AnchorBaseLiveActivity, msg)
                    }
                })
            }.show()
        }, {
            roomService.withDrawMsg(msg.account, msg.msgId, msg.msgTime, operator, roomId, object : NetRequestCallback<Unit> {
                override fun success(info: Unit?) {
                    // The message leaves the local list only after the server confirms the
                    // withdrawal.
                    dataBinding.crvMsgList.deleteItem(msg.msgId)
                }

                override fun error(code: Int, msg: String) {
                    ActivityUtil.showToast(this@AnchorBaseLiveActivity, msg)
                }
            })
        }).show()
    }

    /** The members muted in the room; removing one lifts the mute. */
    private fun showMutedUsers() {
        val info = liveInfo ?: return
        val operator = info.anchor?.accountId ?: ""
        val roomId = info.chatRoomInfo.chatId
        roomService.getMuteUserList(roomId, object : NetRequestCallback<List<MuteUserInfo>> {
            override fun success(info: List<MuteUserInfo>?) {
                // The result is copied into a new ArrayList so the dialog can remove rows from its
                // own list; a null result opens an empty dialog.
                MutedUserListDialog(this@AnchorBaseLiveActivity, ArrayList(info.orEmpty())) { dialog, user ->
                    roomService.muteUser("0", operator, roomId, user.accId, object : NetRequestCallback<MuteDataInfo> {
                        override fun success(info: MuteDataInfo?) {
                            dialog.deleteUserInfo(user)
                        }

                        override fun error(code: Int, msg: String) {
                            ActivityUtil.showToast(this@AnchorBaseLiveActivity, msg)
                        }
                    })
                }.show()
            }

            override fun error(code: Int, msg: String) {
                ActivityUtil.showToast(this@AnchorBaseLiveActivity, msg)
            }
        })
    }

    private fun showVirtualBakDialog() {
        // A chosen image path turns the virtual background on; the second lambda turns it off.
        AnchorVirtualBakDialog(this, albumLauncher, { path ->
            roomService.virtualBackGround(true, path)
        }) {
            roomService.virtualBackGround(false, null)
        }.show()
    }

    private fun observeRoom() {
        viewModel.chatRoomMsgData.observe(this, Observer { dataBinding.crvMsgList.appendItem(it) })
        viewModel.inOutRoomMsgData.observe(this, Observer { dataBinding.crvMsgList.appendItem(it) })
        viewModel.chatRoomMsgDataList.observe(this, Observer { dataBinding.crvMsgList.appendItems(it) })
        viewModel.deleteMsgData.observe(this, Observer { dataBinding.crvMsgList.deleteItem(it) })
        // Being kicked out of the room ends this screen, and so does any error the view model
        // reports, after a toast with its message.
        viewModel.kickedOutData.observe(this, Observer { if (it) finish() })
        viewModel.errorData.observe(this, Observer {
            ActivityUtil.showToast(this, it.msg)
            finish()
        })
    }

    fun setLiveInfo(info: LiveInfo) {
        liveInfo = info
        if (info.liveNo.isNotEmpty()) {
            liveNo = info.liveNo
        }
        // The same info is also handed to LiveRoomServiceImpl directly, not through the service
        // interface.
        LiveRoomServiceImpl.setLiveInfo(info)
    }

    /**
     * The room is live: the start panel gives way to the live controls and the chat.
     */
    protected fun onRoomLiveStart() {
        dataBinding.previewAnchor.visibility = View.GONE
        dataBinding.llyControl.visibility = View.VISIBLE
        dataBinding.flMsgGroup.visibility = View.VISIBLE
        // Asks the view model for the room's live data by liveNo, which is still empty if
        // setLiveInfo has not run.
        viewModel.getRealTimeLiveData(liveNo)
    }

    protected open fun clearLocalImage() {
        // Open so that subclasses can change it; the base version only detaches the local canvas
        // by passing null.
        NERtcEx.getInstance().setupLocalVideoCanvas(null)
    }

    override fun onDestroy() {
        beautyControl.onDestroy()
        clearLocalImage()
        // With a room, destroyRoom is called with both of its results ignored, and then the chat
        // room and RTC channel are left. Without a room, only the camera preview is stopped and
        // local video is turned off.
        if (liveInfo != null) {
            roomService.destroyRoom(object : NetRequestCallback<Unit> {
                override fun success(info: Unit?) {}

                override fun error(code: Int, msg: String) {}
            })
            roomService.leaveChatRoomAndRtc()
        } else {
            NERtcEx.getInstance().stopVideoPreview()
            NERtcEx.getInstance().enableLocalVideo(false)
        }
        super.onDestroy()
    }

    /** Picks one image from the gallery. */
    private class PickImage : ActivityResultContract<Unit?, Uri?>() {
        override fun createIntent(context: Context, input: Unit?): Intent {
            return Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return if (resultCode == Activity.RESULT_OK) intent?.data else null
        }
    }
}
