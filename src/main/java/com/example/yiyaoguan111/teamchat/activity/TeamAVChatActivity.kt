/*
 * Runs the screen for a team audio or video call. The launching intent's extras are decoded and
 * stored on the shared FloatWindowManager singleton. The matching audio or video UI helper is then
 * built, shown and handed to that singleton to start RTC. The singleton is the shared state: it
 * keeps the channel, patient and doctor fields, a cached DocInfo and the connection flag, so the
 * floating window can carry the call on after this screen finishes. Each call-type branch picks
 * exactly one of the two UI helpers, so callType must be set and setContent must have built both
 * helpers before setupView, setModel or onDestroy run.
 */
package com.example.yiyaoguan111.teamchat.activity

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.TeamAvchatActivityBinding
import com.example.yiyaoguan111.entity.DocInfo
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowPermissionManager
import com.example.yiyaoguan111.teamchat.ui.TeamChatAudioUI
import com.example.yiyaoguan111.teamchat.ui.TeamChatVideoUI
import com.example.yiyaoguan111.teamchat.viewmodel.TeamAvChatViewModel
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.StatusBarUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class TeamAVChatActivity : BaseNewActivity() {

    /**
     * Starts RTC on the helper for the current call type, then loads doctor details, then rejoins
     * the room if needed, and finally shows a toast with the status content whenever the view
     * model reports LOADING_FAIL.
     */
    override fun setModel() {
        startRtc()
        getDocInfo()
        // rejoin the room kept by the float window if it is no longer connected
        if (FloatWindowManager.getInstance().channelName.isNotEmpty()
                && FloatWindowManager.getInstance().channelId.isNotEmpty() && !FloatWindowManager.getInstance().isConnected) {
            // joinRoom reuses the channel name and id that getIntentValue just copied in, so an
            // intent without them leaves both empty and skips the join.
            FloatWindowManager.getInstance().joinRoom(callType, FloatWindowManager.getInstance().channelName, FloatWindowManager.getInstance().channelId)
        }
        viewModel._viewStatusLiveData.observe(this, Observer {
            if (it == ViewStatus.LOADING_FAIL) {
                ActivityUtil.showToast(context, it.content)
            }
        })
    }

    override fun getIntentValue(): Boolean {
        // Only the exact string "video" selects video; "audio", any other value or a missing extra
        // all give AUDIO.
        callType = if (intent.getStringExtra(KEY_CALL_TYPE) == "video") AVChatType.VIDEO else AVChatType.AUDIO
        accId = intent.getStringExtra(KEY_ACCID) ?: ""
        // Every extra is written onto the singleton, with missing extras stored as empty strings,
        // so values left from a previous call are always overwritten rather than kept.
        FloatWindowManager.getInstance().accId = accId
        FloatWindowManager.getInstance().sex = intent.getStringExtra(KEY_SEX) ?: ""
        FloatWindowManager.getInstance().consultId = intent.getStringExtra(KEY_CONSULTID) ?: ""
        FloatWindowManager.getInstance().age = intent.getStringExtra(KEY_AGE) ?: ""
        FloatWindowManager.getInstance().inquiryNo = intent.getStringExtra(KEY_INQURYNO) ?: ""
        FloatWindowManager.getInstance().patinetName = intent.getStringExtra(KEY_PATIENTNAME) ?: ""
        FloatWindowManager.getInstance().channelName = intent.getStringExtra(KEY_CHANNEL_NAME) ?: ""
        FloatWindowManager.getInstance().channelId = intent.getStringExtra(KEY_CHANNELID) ?: ""
        FloatWindowManager.getInstance().docId = intent.getStringExtra(KEY_DOCID) ?: ""
        FloatWindowManager.getInstance().docAccId = intent.getStringExtra(KEY_DOCACCID) ?: ""
        // Returns true whatever the extras contain.
        return true

    }

    override fun setupView() {
        showUi()
    }

    private lateinit var dataBinding: TeamAvchatActivityBinding
    private lateinit var chatAudioUI: TeamChatAudioUI
    private lateinit var chatVideoUI: TeamChatVideoUI
    private val viewModel: TeamAvChatViewModel by viewModels()

    private var callType = AVChatType.VIDEO
    private var isExist: String? = null
    private var accId: String = ""
    private var channelName: String? = null
    private var channelId: String? = null

    /**
     * When overlay permission is granted, the call moves to the floating window matching the call
     * type and this screen finishes. Otherwise only a permission request is made and the screen
     * stays open; nothing in this class retries the switch after the request.
     */
    fun floatWindowPermissionCheck() {
        if (FloatWindowPermissionManager.isFloatWindowOpAllowed(this)) {
            if (callType == AVChatType.VIDEO) {
                FloatWindowManager.getInstance().startRtcVideoForFloatWindow(this)
            } else {
                FloatWindowManager.getInstance().startRtcAudioForFloatWindow(this)
            }
            finish()
        } else {
            FloatWindowPermissionManager.requestFloatWindowPermission(this)
        }
    }


    /**
     * Both helpers are built regardless of call type, which is why later branches can use either
     * lateinit field without an initialization error.
     */
    private fun onInit() {
        chatAudioUI = TeamChatAudioUI(this, dataBinding.teamAvchatAudioLayout)
        chatVideoUI = TeamChatVideoUI(this, dataBinding.teamAvchatVideoLayout)
    }

    private fun showUi() {
        when (callType) {
            AVChatType.AUDIO -> chatAudioUI.showAudioInitLayout()
            AVChatType.VIDEO -> chatVideoUI.showVideoInitLayout()
        }
    }


    override fun setContent() {
        dismissKeyguard()
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        // dataBinding must be assigned before onInit, which reads its audio and video layouts.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.team_avchat_activity)
        this.onInit()
    }

    /**
     * A DocInfo cached on the singleton is used directly. Otherwise the view model fetches it by
     * consult id and regNo, and null results from that fetch are ignored.
     */
    private fun getDocInfo() {
        if (FloatWindowManager.getInstance().docInfo != null) {
            setRemoteDocInfo(FloatWindowManager.getInstance().docInfo!!)
        } else {
            viewModel.getDocInfo(FloatWindowManager.getInstance().consultId, FloatWindowManager.getInstance().regNo).observe(this, Observer {
                it?.let { setRemoteDocInfo(it) }
            })
        }

    }

    private fun setRemoteDocInfo(docInfo: DocInfo) {
        if (callType == AVChatType.AUDIO) {
            chatAudioUI.setRemoteChatInfo(docInfo)
        } else {
            chatVideoUI.setRemoteChatInfo(docInfo)
        }
    }

    /**
     * Any call type other than VIDEO falls to the audio branch, so the helper passed to the
     * singleton matches the one showUi displayed.
     */
    private fun startRtc() {
        when (callType) {
            AVChatType.VIDEO -> FloatWindowManager.getInstance().startRtcForVideo(chatVideoUI)
            else -> FloatWindowManager.getInstance().startRtcForAudio(chatAudioUI)

        }

    }

    private fun showNewMsg(messageContent: String, fromAccount: String) {
        if (callType == AVChatType.AUDIO) {
            chatAudioUI.showNewMsg(messageContent, fromAccount)
        } else {
            chatVideoUI.showNewMsg(messageContent, fromAccount)
        }
    }

    private fun dismissKeyguard() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    //  ----------------------------------- life cycle -------------------------------------
    override fun onResume() {
        super.onResume()
        // disable notification
        NIMClient.getService(MsgService::class.java).setChattingAccount("all", SessionTypeEnum.None)
        // Re-applies keep-screen-on on every resume, with the same value used as mask so no other
        // window flag changes.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }


    /**
     * Clears the chatting account that onResume set to "all", so the two calls must stay paired
     * across resume and pause.
     */
    override fun onPause() {
        super.onPause()
        // enable notification
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the helper for the current call type is torn down, although onInit built both.
        if (callType == AVChatType.AUDIO) {
            chatAudioUI.onDestory()
        } else {
            chatVideoUI.onDestory()
        }
    }

    /**
     * Left empty without calling super, so the back key never closes this screen; in this class
     * the only finish call is in floatWindowPermissionCheck.
     */
    override fun onBackPressed() {
    }

    companion object {
        const val KEY_CALL_TYPE = "KEY_CALL_TYPE"
        const val KEY_TIME_DOWN = "KEY_TIME_DOWN"
        const val KEY_ACCID = "KEY_ACCID"
        const val KEY_CONSULTID = "KEY_CONSULTID"
        const val KEY_CHANNEL_NAME = "KEY_CHANNEL_NAME"
        const val KEY_CHANNELID = "KEY_CHANNELID"
        const val KEY_INQURYNO = "KEY_INQURYNO"
        const val KEY_PATIENTNAME = "KEY_PATIENTNAME"
        const val KEY_AGE = "KEY_AGE"
        const val KEY_SEX = "KEY_SEX"
        const val KEY_DOCID = "KEY_DOCID"
        const val KEY_DOCACCID = "KEY_DOCACCID"

        /**
         * @param context
         * @param channelid         通道id
         * @param channelName       通道名称
         * @param consultId         问诊单号
         * @param inquiryNo         询问号
         * @param docId             医生id
         * @param docAccId          医生accid
         */
        @JvmStatic
        fun startActivity(context: Context, callType: AVChatType, accId: String, timeDown: Long, consultId: String,
                          channelName: String, channelid: String, inquiryNo: String, patinetName: String,
                          age: String, sex: String, docId: String, docAccId: String) {
            // context may be any Context, since FLAG_ACTIVITY_NEW_TASK lets a non-activity context
            // start this screen. The call type travels as "video" or "audio" and is decoded again
            // by getIntentValue.
            val intent = Intent()
            intent.setClass(context, TeamAVChatActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_CALL_TYPE, if (callType == AVChatType.VIDEO) "video" else "audio")
            intent.putExtra(KEY_TIME_DOWN, timeDown)
            intent.putExtra(KEY_ACCID, accId)
            intent.putExtra(KEY_CONSULTID, consultId)
            intent.putExtra(KEY_CHANNEL_NAME, channelName)
            intent.putExtra(KEY_CHANNELID, channelid)
            intent.putExtra(KEY_INQURYNO, inquiryNo)
            intent.putExtra(KEY_PATIENTNAME, patinetName)
            intent.putExtra(KEY_AGE, age)
            intent.putExtra(KEY_SEX, sex)
            intent.putExtra(KEY_DOCID, docId)
            intent.putExtra(KEY_DOCACCID, docAccId)

            context.startActivity(intent)
        }
    }
}
