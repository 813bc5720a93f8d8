/*
 * Shows the result of a submitted herb order and lets the user check its prescription status
 * through a HerbPercriptionStatusDialog. getIntentValue reads the orderId, and setModel builds the
 * dialog only when that id is non-null. onClick forwards the check and close clicks to the dialog.
 * The title back button and the system back key both cancel the dialog and ask BaseApplication to
 * finish HerbCartActivity as well.
 */
package com.example.yiyaoguan111

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.databinding.ActivityHerbOrderResultBinding
import com.example.yiyaoguan111.view.HerbPercriptionStatusDialog

class HerbOrderSubmitResultActivity : BaseNewActivity(), View.OnClickListener {
    private lateinit var dataBinding: ActivityHerbOrderResultBinding
    private var orderId: String? = null
    /**
     * Null when no orderId was passed; the safe calls in the first two onClick branches then do
     * nothing.
     */
    private var mDialog: HerbPercriptionStatusDialog? = null

    override fun setupView() {
        dataBinding.tvCheckPrescriptionStatus.setOnClickListener(this)
        dataBinding.title.titleLeftIb.setOnClickListener(this)
    }

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_herb_order_result)
    }

    override fun setModel() {
        if (orderId != null) {
            // This activity is handed to the dialog. iv_close_dialog is handled in onClick but not
            // registered in setupView, so that click can only come through the dialog.
            mDialog = HerbPercriptionStatusDialog(context, orderId!!, this)
        }
    }

    override fun getIntentValue(): Boolean {
        orderId = intent.getStringExtra("orderId")
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close_dialog -> mDialog?.closeDialog()
            R.id.tv_check_prescription_status -> {
                mDialog?.cancel()
                mDialog?.getRemoteStatus()
            }
            R.id.title_left_ib -> {
                BaseApplication.getInstance().finishActivity(HerbCartActivity::class.java)
                mDialog!!.cancel()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        mDialog!!.cancel()
        BaseApplication.getInstance().finishActivity(HerbCartActivity::class.java)
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun upActivity(context: Context, orderId: String) {
            val intent = Intent(context, HerbOrderSubmitResultActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
