package com.example.yiyaoguan111.teamchat

import android.content.Context
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.ChatWEBActivity
import com.example.yiyaoguan111.util.CacheUtils

/**
 * Opens the consultation chat page of an inquiry before its call starts, then lets the caller go
 * on with the call.
 */
class InoutManager private constructor() {

    companion object {
        private const val CHAT_PAGE =
            "https://router.pharmacy.example/html5/moduleWYyunxin_260303/index.html#/pages/netHospitalPage/inquiryDia/index?"

        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InoutManager() }

        @JvmStatic
        fun getInstance(): InoutManager = manager
    }

    fun callChatWeb(
        isHis: String?,
        docId: String,
        userAccId: String,
        partInfo: String?,
        inquiryNo: String?,
        regNo: String?,
        callBack: () -> Unit
    ) {
        // The page is opened from the screen on top, so no new task is needed.
        val context: Context = BaseApplication.getInstance().topActivity ?: BaseApplication.getInstance()
        val memberId = CacheUtils.getString(context, "key_member_id", "")
        val url = CHAT_PAGE + "sessionId=$userAccId&memberId=$memberId&fromType=app&docId=$docId" +
                "&inquiryNo=${inquiryNo ?: ""}&regNo=${regNo ?: ""}&isHis=${isHis ?: ""}" +
                "&partInfo=${partInfo ?: ""}&fromSource=2&ifConnect=1"
        ChatWEBActivity.upActivity(context, "家庭医生", url)
        callBack()
    }
}
