/*
 * Polls the server for a missed prescription and, when one is reported, shows a dialog offering to
 * resume the inquiry. A coroutine flow repeats a request on the IO dispatcher while the user has a
 * token and the root activity is the home screen. Each response is collected on the main thread,
 * where a successful one with a missed prescription opens the dialog on the current top activity.
 * The guard flag and the dialog reference stop a second loop and a second dialog.
 */
package com.example.yiyaoguan111.fragment.newhome.viewmodel

import android.app.Activity

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.ChatWEBActivity
import com.example.yiyaoguan111.SingleRxInquryActivity
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.WeGOActivity
import com.example.yiyaoguan111.WelcomeActivity
import com.example.yiyaoguan111.YaoHomeActivity
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.dialogfragment.MissPrescriptionDialog
import com.example.yiyaoguan111.entity.MissedPrescriptionEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MissedPrescriptionManager(val baseApplication: BaseApplication) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Set on the first call and never reset, so each instance runs at most one polling loop.
     */
    private var isStart = false
    private var missPrescriptionDialog: MissPrescriptionDialog? = null
    fun checkMissedPrescription() {
        if (isStart) {
            return
        }
        isStart = true
        //循环查询，当前阶段用户有可能已经登录了，就自动弹出去问诊
        scope.launch {
            flow {
                // The loop only ends when the launched coroutine is cancelled.
                while (currentCoroutineContext().isActive) {
                    try {
                        // A null cache value fails the non-null assertion; the catch below
                        // swallows it and the loop retries after the delay.
                        val token: String = CacheUtils.getString(
                            BaseApplication.getInstance(),
                            StringUtil.TOKEN,
                            ""
                        )!!
                        // When either condition fails, nothing is emitted and the iteration only
                        // waits.
                        if (token.isNotEmpty() && BaseApplication.getInstance().rootActivity is YaoHomeActivity
                        ) {
                            val cartOperate: CommonApi =
                                CommonNetWorkApi.getService(CommonApi::class.java)
                            emit(
                                cartOperate.checkMissedPrescription(
                                    mapOf(
                                        Pair(
                                            "sessionId",
                                            token
                                        )
                                    )
                                )
                            )

                        }
                    } catch (e: Exception) {
                        //ignore
                    } finally {
                        // Placed in finally so every iteration waits 30000 ms, whether the request
                        // succeeded, threw or was skipped.
                        delay(30000)
                    }
                }
            }.flowOn(Dispatchers.IO).collectLatest { response ->
                val data = response.data
                // Failed responses and null data are dropped without retry beyond the next poll.
                if (response.isSuccess && data != null) {
                    if (data.hasMissedPrescription == 1) {
                        showMissPrescriptionDialog(data)
                    }
                }
            }
        }
    }

    private fun showMissPrescriptionDialog(data: MissedPrescriptionEntity) {
        // Later positive polls arrive while the dialog is open, so this keeps them from stacking
        // dialogs.
        if (missPrescriptionDialog?.isShowing == true) {
            return
        }
        val topActivity: Activity? = BaseApplication.getInstance().topActivity
        // With no top activity or one of these screens, the result is discarded until a later
        // poll.
        if (topActivity != null && topActivity !is WeGOActivity && topActivity !is WelcomeActivity && topActivity !is ChatWEBActivity && topActivity !is SingleRxInquryActivity) {
            missPrescriptionDialog = MissPrescriptionDialog(topActivity) {
                    // For 1, the web inquiry uses prescription.ext2 as both store ids plus the
                    // inquiry id; any other value opens the native screen.
                    if (data.isO2O == 1) {
                        WEBActivity.upActivity(
                            topActivity,
                            "填写问诊单",
                            "https://router.shop.example/html5/NewO2O_240525/index.html#/pages/inquiry/index?type=3&isO2O=1&storeId=${data.prescription.ext2}&operateStatus=2&oldOperateStatus=&switchStoreId=${data.prescription.ext2}&platform=newO2O&from=2&includeCarts=1&liveNo=&inquiryId=${data.inquiryId}"
                        )
                    } else {
                        SingleRxInquryActivity.upActivity(topActivity, data.inquiryId.toString())
                    }
            }
            missPrescriptionDialog?.showDialog(data)
        }
    }

}
