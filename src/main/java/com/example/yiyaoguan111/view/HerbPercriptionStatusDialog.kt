/*
 * Shows a dialog that cannot be cancelled by the user and reports the remote review status of one
 * order's prescription, fetched by getRemoteStatus. Each successful fetch goes to
 * showPrescriptionDialog, which opens the dialog if needed and switches between the rejected,
 * pending and approved layouts. It also fills in the doctor details and the certificate URL kept
 * in nvq_img. While the status is pending, a 60-second CountDownTimer fetches again every fifth
 * second, until the status changes or the timer runs out. closeDialog stops the timer before
 * dismissing; cancel only stops the timer.
 */
package com.example.yiyaoguan111.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.RemotePrescriptionStatusEntity
import com.example.yiyaoguan111.httphandler.GetRemotePrescriptionStatusHandler
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils

@SuppressLint("SetTextI18n")
public class HerbPercriptionStatusDialog (val context: Context,val orderId:String,clickListener: View.OnClickListener){
    private val mDialog: CustomViewDialog = CustomViewDialog(context, R.style.center_dialog)
    private val tv_prescription_status: TextView
    private val tv_prescription_tip: TextView
    private val tv_time_down: TextView
    private val tv_check_cert: TextView
    private val group_doctor_info: Group
    private val tv_doctor_name: TextView
    private val tv_nvq: TextView
    private val tv_mobile: TextView
    private val iv_nvq: ImageView
    private val phoneNum = "13000000000"

    /**
     * Certificate image URL from the latest status result. It is reassigned on every
     * showPrescriptionDialog call, so a result without doctor info clears it.
     */
    private var nvq_img: String? = null

    init {
        // Back and outside taps do not close it. The close icon runs the caller's clickListener,
        // and the dialog does not dismiss itself there.
        mDialog.setCancelable(false)
        val view = View.inflate(context, R.layout.dialog_remote_prescription_status, null)
        view.findViewById<View>(R.id.iv_close_dialog).setOnClickListener(clickListener)
        tv_check_cert = view.findViewById(R.id.tv_check_cert)
        tv_prescription_status = view.findViewById(R.id.tv_prescription_status)
        tv_prescription_tip = view.findViewById(R.id.tv_prescription_tip)
        group_doctor_info = view.findViewById(R.id.group_doctor_info)
        tv_doctor_name = view.findViewById(R.id.tv_doctor_name)
        tv_nvq = view.findViewById(R.id.tv_nvq)
        tv_mobile = view.findViewById(R.id.tv_mobile)
        tv_time_down = view.findViewById(R.id.tv_time_down)
        iv_nvq = view.findViewById(R.id.iv_nvq)
        mDialog.setContentVw(view)
            .setGravity(CustomViewDialog.CGravity.CENTER)
        val window = mDialog.window
        window?.setLayout(ActivityUtil.dip2px(context, 285f), ViewGroup.LayoutParams.WRAP_CONTENT)
        tv_check_cert.setOnClickListener {
            // A null or empty URL (no result yet, or no doctor info) shows a toast instead of the
            // image.
            if (nvq_img.isNullOrEmpty()) {
                ActivityUtil.showToast(context, "未找到证书")
                return@setOnClickListener
            }
            iv_nvq.visibility = View.VISIBLE
            GlideLoadUtils.getInstance().glideLoad(context, nvq_img, iv_nvq, -1);
        }
        // Tapping the enlarged certificate hides it again, so the check button can reopen it.
        iv_nvq.setOnClickListener {
            iv_nvq.visibility = View.GONE
        }
    }

    /**
     * Created the first time the status is pending, and reused while it is non-null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Called by the owner to start and by the timer to fetch again. A null result or any
     * statusCode other than "1" only shows a toast.
     */
    public fun getRemoteStatus(){
        GetRemotePrescriptionStatusHandler(context,orderId){
            if (it == null){
                ActivityUtil.showToast(context,"网络连接失败")
            }else if ("1" == it.statusCode){
                // Starts with "1" and appends each entry's ext3. For example, entries with ext3
                // "1" and "0" give "110", which contains "0" and takes the pending branch. With no
                // entries the string stays "1" and counts as approved.
                var prescriptionStatus = "1"
                for (remotePrescriptionStatus in it.data) {
                    prescriptionStatus += remotePrescriptionStatus.ext3
                }
                if (TextUtils.isEmpty(prescriptionStatus)){
                    ActivityUtil.showToast(context,"状态查询失败")
                }else{
                    showPrescriptionDialog(prescriptionStatus, it.doctorInfo)
                }
            }else{
                ActivityUtil.showToast(context,"网络连接失败")
            }
        }.execute()
    }
    private fun displayDoctorInfo(doctorInfo: RemotePrescriptionStatusEntity.DoctorInfo?) {
        // A null doctor leaves the group as it was; nothing here hides it again.
        if (doctorInfo != null) {
            group_doctor_info.visibility = View.VISIBLE
            tv_doctor_name.text = doctorInfo.name
            tv_nvq.text = doctorInfo.nvq_no
            tv_mobile.text = doctorInfo.mobile
        }
    }

    private fun showPrescriptionDialog(prescriptionStatus: String, doctorInfo: RemotePrescriptionStatusEntity.DoctorInfo?) {
        if (!mDialog.isShowing) {
            mDialog.show()
        }
        nvq_img = doctorInfo?.nvq_img
        // Checked in order: any "2" means rejected even if a "0" is also present, then any "0"
        // means pending, and everything else counts as approved.
        if (prescriptionStatus.contains("2")) {
            if (countDownTimer != null){
                countDownTimer?.cancel()
            }
            tv_prescription_status.text = "审核未通过"
            // Replaces the tip with the clickable phone text.
            callPhone()
            tv_time_down.visibility = View.INVISIBLE
            displayDoctorInfo(doctorInfo)
        } else if (prescriptionStatus.contains("0")) {
            tv_time_down.visibility = View.VISIBLE
            tv_prescription_status.text = "处方审核中"
            tv_prescription_tip.text = "稍后我们的药师将电话回访，请提醒顾客留意手机来电"
            // Skipped on repeated pending results, so each new fetch does not restart the
            // countdown.
            if (countDownTimer == null){
                countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer seconds left. For example, 55000 ms gives 55, a multiple of 5,
                        // so that tick starts another fetch.
                        val time = millisUntilFinished / 1000
                        if (time % 5 == 0L) {
                            getRemoteStatus()
                        }
                        tv_time_down.text = "自动查询中(${time}s)"
                    }

                    override fun onFinish() {
                        // Fetching stops here, and a still-pending dialog stays open with the
                        // countdown hidden.
                        tv_time_down.visibility = View.INVISIBLE
                    }
                }
                countDownTimer?.start()
            }

        } else {
            if (countDownTimer != null){
                countDownTimer?.cancel()
            }
            tv_time_down.visibility = View.INVISIBLE
            tv_prescription_status.text = "审核已通过"
            tv_prescription_tip.text = "请在收银台完成支付"
            displayDoctorInfo(doctorInfo)
        }
    }

    private fun callPhone() {

        //1,创建ssb;
        val ssb = SpannableStringBuilder("当前处方审核未通过，如有疑问请联系")
        ssb.append(phoneNum)
        //电话号码部分从第17位开始着色并可点击
        ssb.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.blue)),
            17, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Phones()
            }

            override fun updateDrawState(ds: TextPaint) {
                //重新该函数去掉设置的下划线
                //设置显示的颜色
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 17, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv_prescription_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_prescription_tip.text = ssb
    }

    private fun Phones() {
        ActivityUtil.callPhone(context, phoneNum)
    }

    public fun cancel(){
        // Stops fetching but keeps the timer reference, so later pending results will not build a
        // new timer.
        if (countDownTimer != null){
            countDownTimer?.cancel()
        }
    }

    public fun closeDialog() {
        if (countDownTimer != null){
            countDownTimer?.cancel()
        }
        mDialog.dismiss()
        // Clearing the field lets a later pending result create a fresh timer.
        countDownTimer = null
    }
}
