package com.example.yiyaoguan111.dialogfragment

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.MissedPrescriptionEntity

/**
 * Only the two buttons close this dialog. Back and outside taps are disabled. Sure dismisses
 * before running sureClick.
 */
class MissPrescriptionDialog(val activity: Activity, val sureClick: () -> Unit) :
    Dialog(activity, R.style.center_dialog) {

    private lateinit var tvInquiryInfo: TextView
    private lateinit var tvRefuseCause: TextView


    init {
        if (window != null) {
            val dialogWindow = window
            val lp = dialogWindow!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
        }
        setContentView(R.layout.missprescription_dialog_center)
        findViewById<TextView>(R.id.dialog_center_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_center_sure).setOnClickListener {
            dismiss()
            sureClick.invoke()
        }
        tvInquiryInfo = findViewById(R.id.tv_inquiry_info)
        tvRefuseCause = findViewById(R.id.tv_refuse_cause)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun showDialog(entity: MissedPrescriptionEntity) {
        // A call while showing is dropped, so that entity's details are never displayed.
        if (isShowing) {
            return
        }
        // 1男 2女
        val sex = if (entity.prescription.sex == "1") "男" else {
            if (entity.prescription.sex == "2") "女" else ""
        }
        tvInquiryInfo.text =
            String.format("您的问诊：%s %s %s，已被医生拒方", entity.prescription.realName, sex, entity.prescription.age)
        tvRefuseCause.text = String.format("拒方原因：%s", entity.prescription.doctorView)
        show()
    }

}
