/*
 * A bottom-sheet dialog that confirms a change-card payment with an SMS code. Opening it focuses
 * the code field, shows the last four digits of the card's mobile, and starts a countdown on the
 * get-code button, asking for a new code only when a full countdown comes back. The check button
 * posts the card number, code, mobile, order id and amount on the IO dispatcher, showing a wait
 * dialog around the call. Success hands off to the POSTCARD pay client, and failure shows a toast.
 * timeCount is shared by the countdown, GetMsgHandel (which cancels it when the code request
 * fails) and release().
 */
package com.example.yiyaoguan111.changecard

import android.app.Activity
import android.content.Context
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.OrderPay_V3Entity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.ShortcutMobileEntity
import com.example.yiyaoguan111.model.ShortcutMobileModel
import com.example.yiyaoguan111.net.HandlerHelp
import com.example.yiyaoguan111.pay.PayFactory
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.TimeCount
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.widget.BaseBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChangeCardPayBottomDialog(
    val mContext: Context,
    val changeCardItem: ChangeCardItem,
    val payableAmount: String,
    val orderSn: String,
    val orderId: String,
    val isGuidance: Boolean
) : BaseBottomSheetDialog(mContext, R.layout.changecard_pay_dialog, R.style.ChangeCardPayBottomSheetDialog) {
    val mobile = changeCardItem.MOBILE
    private lateinit var et_code: EditText
    private lateinit var view_line: View
    private lateinit var tv_getcode: TextView
    private var timeCount: TimeCount? = null
    /**
     * The Activity cast runs at construction, so building this dialog with a non-Activity context
     * throws a ClassCastException.
     */
    val waitDialog = WaitDialog(mContext as Activity)
    override fun initView(rootView: View) {
        et_code = rootView.findViewById(R.id.et_code)
        et_code.requestFocus()
        view_line = rootView.findViewById(R.id.view_line)
        tv_getcode = rootView.findViewById(R.id.tv_getcode)
        val tv_mobile_tip: TextView = rootView.findViewById(R.id.tv_mobile_tip)
        tv_mobile_tip.text = "我们已将验证码发送至您尾号${mobile.takeLast(4)}的手机"
        rootView.findViewById<Button>(R.id.btn_close)?.setOnClickListener {
            dismiss()
        }
        rootView.findViewById<Button>(R.id.btn_check)?.setOnClickListener {
            changeCardPay()
            // changeCardPay only launches the request and returns at once, so with a code present
            // the dialog is dismissed while the request is still running. With an empty code it
            // stays open after the toast.
            if (et_code.text.toString().trim().isNotEmpty()) dismiss()
        }
        rootView.findViewById<TextView>(R.id.tv_getcode)?.setOnClickListener {
            ModelGetMsg(mobile)
        }
        ModelGetMsg(mobile)
    }

    private fun changeCardPay() {
        val code = et_code.text.toString().trim()
        if (code.isEmpty()) {
            ActivityUtil.showToast(mContext, "请输入验证码")
            return
        }
        // Each tap creates its own scope on the main dispatcher, separate from the dialog.
        val job = SupervisorJob()
        val scope = CoroutineScope(job + Dispatchers.Main)
        scope.launch {
            val request = flow {
                val service = CommonNetWorkApi.getService(CommonApi::class.java)
                val param: Map<String, String> = mapOf(
                    "CARDNO" to changeCardItem.CARDNO,
                    "code" to code,
                    "mobile" to mobile,
                    "type" to "1",
                    "orderNo" to orderId,
                    "payamt" to payableAmount,
                )
                val data = service.changeCardPay(param)
                // Only statusCode "1" counts as success. Any other status carries the server
                // message into the failure toast.
                if (data.statusCode == "1") {
                    emit(ResponseResult.Success<String>(""))
                } else {
                    emit(ResponseResult.Failure(Throwable(data.message)))
                }
            }.catch {
                // Any exception from the request becomes a Failure with an empty message, so the
                // toast then shows only its prefix.
                emit(ResponseResult.Failure(Throwable("")))
            }.flowOn(Dispatchers.IO).onStart {
                waitDialog.showDialog()
            }.onCompletion {
                waitDialog.closeDialog()
            }
            request.collectLatest {
                if (it is ResponseResult.Success) {
                    val result = it.result
                    val orderPay_v3Entity = OrderPay_V3Entity()
                    // isGuidance is passed to the pay client through this flag. No other field of
                    // the entity is set here.
                    orderPay_v3Entity.isInquryCard = isGuidance
                    val payClient = PayFactory.getClient(PayFactory.POSTCARD)
                    payClient.pay(mContext as Activity, orderId, orderSn, orderPay_v3Entity, false)
                }
                if (it is ResponseResult.Failure) {
                    val message = it.throwable?.message ?: ""
                    ActivityUtil.showToast(mContext, "支付失败："+message)
                }
            }
        }
    }


    private fun ModelGetMsg(mobile: String) {
        val countTimeDown =
            ActivityUtil.getCountTimeDown(mContext, 60000L, "COUNT_TIME_DOWN_FOR_CHANGE_CARD")
        val countDownTimerListener =
            object : TimeCount.CountDownTimerListener {
                override fun onFinish() {
                    view_line.visibility = View.VISIBLE
                }

                override fun onTick() {
                    view_line.visibility = View.GONE
                }
            }
        // Ticks every 1000 ms, starting from the remaining time read under the given key. For
        // example, 60000 gives a fresh 60-second countdown.
        timeCount = TimeCount(countTimeDown, 1000, tv_getcode, countDownTimerListener)
        timeCount?.start()
        // A full countdown means no earlier one is still running, so a new code is requested
        if (countTimeDown == 60000L) {
            GetMsgHandel(mobile).execute()
        }
    }

    /**
     * Stops the countdown so it no longer updates tv_getcode after the dialog is gone.
     */
    fun release() {
        timeCount?.cancel()
    }

    private inner class GetMsgHandel(val mobile: String) :
        HandlerHelp(mContext) {
        var shortcutMobileEntity: ShortcutMobileEntity? = null
        var shortcutMobileModel = ShortcutMobileModel(mContext)
        override fun updateUI() {
            // Any status other than "1" restores the button, stops the countdown and shows the
            // line again. A null entity also lands here, and its toast falls back to the generic
            // message.
            if (shortcutMobileEntity?.statusCode != "1") {
                tv_getcode.text = "重新获取"
                tv_getcode.isEnabled = true
                timeCount?.cancel()
                view_line.visibility = View.VISIBLE
                ActivityUtil.showToast(
                    mContext,
                    shortcutMobileEntity?.message ?: "网络请求失败"
                )
            }
        }

        override fun doTask(msg: Message) {
            // Stores the result in shortcutMobileEntity, where updateUI reads it.
            shortcutMobileEntity =
                shortcutMobileModel.RequestAddCouponInfo(mobile)
        }

        override fun doTaskAsNoNetWork(msg: Message) {
        }

    }


}
