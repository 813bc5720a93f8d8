/*
 * A lazily created singleton whose one method forwards a call's details. Each nullable argument is
 * replaced by an empty string, so neither FloatWindowManager nor TeamAVChatActivity receives null;
 * the non-null arguments pass through unchanged.
 */
package com.example.yiyaoguan111.teamchat

import android.content.Context
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager

/**
 * Places an accepted audio or video consultation: records the details the call screen does not
 * carry on the shared [FloatWindowManager], then opens [TeamAVChatActivity].
 */
class CallHelper private constructor() {

    companion object {
        /**
         * The SYNCHRONIZED lazy delegate creates the instance only once, even when getInstance is
         * first reached from several threads at the same time.
         */
        private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallHelper() }

        @JvmStatic
        fun getInstance(): CallHelper = helper
    }

    fun call(
        context: Context,
        accId: String?,
        channelName: String,
        callType: AVChatType,
        sex: String?,
        patinetName: String?,
        age: String?,
        consultId: String,
        docAccId: String?,
        channelId: String,
        docId: String,
        inquiryNo: String?,
        isHis: String?,
        regNo: String?
    ) {
        // These two fields are written before the activity start is requested, so they are already
        // on the shared manager at launch. The next call overwrites them.
        FloatWindowManager.getInstance().apply {
            this.isHis = isHis ?: ""
            this.regNo = regNo ?: ""
        }
        TeamAVChatActivity.startActivity(
            context,
            callType,
            accId ?: "",
            0L,
            consultId,
            channelName,
            channelId,
            inquiryNo ?: "",
            patinetName ?: "",
            age ?: "",
            sex ?: "",
            docId,
            docAccId ?: ""
        )
    }
}
