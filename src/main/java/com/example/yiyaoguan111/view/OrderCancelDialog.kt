/*
 * Confirmation dialog for cancelling an order; it fetches the refund amount first and only then
 * appears. showCancelDialog requests the price on the io scheduler and handles the result on the
 * main thread. On success it fills tv_price and shows the dialog; on failure it shows a toast and
 * the dialog stays hidden. Confirming dismisses the dialog, disposes the request and runs
 * confirmCancel; the cancel button disposes and dismisses. The session token is read once, when
 * the dialog is built.
 */
package com.example.yiyaoguan111.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.retrofit.RequestNetWork
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderCancelDialog(
    val mContext: Context,
    val orderId: String,
    confirmCancel: () -> Unit
) : CustomViewDialog(mContext, R.style.center_dialog) {
    private var dispose: Disposable? = null
    private val sessionId: String = CacheUtils.getString(mContext, StringUtil.TOKEN, "")
    private lateinit var tv_price: TextView;

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_cancel, null)
        setContentVw(view)
            .setCancelable(false)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.findViewById<View>(R.id.tv_sure).setOnClickListener {
            dismiss()
            cancelTask()
            confirmCancel()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            cancelTask()
            dismiss()
        }
        tv_price = view.findViewById(R.id.tv_price)
    }

    private fun cancelTask() {
        // Skips a missing or already disposed subscription; the field itself is never cleared.
        if (dispose != null && !dispose!!.isDisposed) {
            dispose!!.dispose()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showCancelDialog() {
        dispose = RequestNetWork.getOrderCancelPrice(orderId, sessionId)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    if ("1" == it.statusCode) {
                        val refundMoney = it.data.refundMoney
                        // For example, refundMoney 12.50 becomes "¥12.50". Index 0 to 1 sizes the
                        // currency sign at 14dp, and index 1 to the end sizes the amount at 32dp,
                        // both converted to pixels.
                        val s = SpannableStringBuilder("¥$refundMoney")
                        s.setSpan(
                            AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 14f)),
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        s.setSpan(
                            AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 32f)),
                            1,
                            s.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        tv_price.text = s
                        // A non-Activity context counts as a live host. A finishing Activity skips
                        // show, so no window is added for a closing screen.
                        val host = mContext as? Activity
                        if (host == null || !host.isFinishing) {
                            show()
                        }
                    } else {
                        // Any statusCode other than "1" shows the server's message.
                        ActivityUtil.showToast(mContext, it.message)
                    }
                } else {
                    ActivityUtil.showToast(mContext, "网络请求失败")
                }
            }, {
                // Errors from the request stream end here with a generic toast, and the dialog is
                // not shown.
                ActivityUtil.showToast(mContext, "网络连接失败")
            })
    }
}
