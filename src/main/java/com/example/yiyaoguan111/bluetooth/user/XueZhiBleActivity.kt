/*
 * Receives either a lipid reading or a blood glucose reading from a Bluetooth device and uploads
 * it with XueZhiPresenter, with the isSugar intent flag choosing the mode. getIntentValue must run
 * before createPresenter, because isSugar is passed to the presenter. The same flag also picks the
 * device-type key for the picker and record screens. showData builds token, source and record id
 * from measureId the same way in both modes. It uploads glucose directly but checks lipid values
 * with displayError first. submitDataOk treats a CommonEntity as the lipid reply and a
 * HealthResultEntity as the glucose reply, and sends the user to a detail or result screen.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Intent
import android.text.TextUtils

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.MeasureResult
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.XueZhiPresenter
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity
import com.example.yiyaoguan111.bluetooth.user.xuezhi.UserXueZhiActivity
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import com.example.yiyaoguan111.view.CenterDialog

import java.io.Serializable

class XueZhiBleActivity: NewBluetoothActivity() {
    private var isSugar  = false                        //是否是血糖
    private lateinit var dialog: WaitDialog

    override fun getIntentValue(): Boolean {
        // A missing bundle or missing extras fall back to false and an empty string, which means
        // lipid mode without a measureId.
        isSugar = intent.extras?.getBoolean("isSugar", false) ?: false
        measureId = intent.extras?.getString("measureId") ?: ""
        return true
    }

    override fun createPresenter() = XueZhiPresenter(this, isSugar)

    override fun init() {
        dialog = WaitDialog(this)
    }

    override fun goSelectDeviceActivity() {
        finish()
        // The key passed on is "xuetang" in glucose mode and "xuezhi" otherwise, and isSugar is
        // forwarded too.
        DeviceSelectActivity.upActivity(context,isSugar, measureId, if (isSugar)"xuetang" else "xuezhi")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, if (isSugar)"xuetang" else "xuezhi", measureId)
    }

    override fun showData(data: BleData) {
        runOnUiThread {
            val source = if (TextUtils.isEmpty(measureId))"2" else "1"
            //指尖血或检测上传时的tokenCode
            val token = if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this, StringUtil.TOKEN, "") else measureId
            //血压或心电或尿酸的recordId
            var recordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
            recordId = if (TextUtils.isEmpty(measureId)) recordId else ""
            // In glucose mode the dialog shows and the upload starts at once; in lipid mode both
            // wait until every value passes the check.
            if (isSugar) {
                dialog.showDialog()
                (presenter as XueZhiPresenter).addXueTang(token, "4", data.macAddress, data.glu, source, "0", recordId)
            } else {
                //血脂上传时存在异常值,提示重新测量
                if (displayError(data)) {
                    dialog.showDialog()
                    (presenter as XueZhiPresenter).addXueZhi(data.valueChol, data.valueTrig, data.valueHdlChol, data.valueCalcLdl, token, source, "0", recordId)
                }
            }
        }
    }

    /**
     * 血脂值含有 > < ---- 时提示重新检测,返回值为是否可以上传
     */
    private fun displayError(data:BleData): Boolean {
        // Each flagged value adds one line to the message, and an empty builder means all three
        // values pass. Example: valueChol ">10" with valueTrig "1.2" adds only the cholesterol
        // line and returns false. valueCalcLdl is not checked.
        val build = StringBuilder()
        if (data.valueChol.contains(">") || data.valueChol.contains("<") || data.valueChol.contains("----")) {
            build.append("胆固醇值不在正常取值范围内，请重新检测。\n")
        }
        if (data.valueTrig.contains(">") || data.valueTrig.contains("<") || data.valueTrig.contains("----")) {
            build.append("甘油三脂值不在正常取值范围内，请重新检测。\n")
        }
        if (data.valueHdlChol.contains(">") || data.valueHdlChol.contains("<") || data.valueHdlChol.contains("----")) {
            build.append("脂蛋白胆固醇值不在正常取值范围内，请重新检测。\n")
        }
        if (build.isNotEmpty()) {
            // Cancelling is turned off and both button callbacks finish the activity, so a
            // rejected reading ends this screen without any upload.
            CenterDialog(this).setMessage(build).setPositive("确定").setNegative("取消")
                    .setCancelabel(false).showCenterDialog({this.finish()}, {this.finish()})
        }
        return build.isEmpty()
    }

    override fun asynDataFail() {}

    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        if (t is CommonEntity) {
            if ("1" == t.statusCode) {
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(XueZhiBleActivity::class.java)
                } else {
                    BaseApplication.getInstance().finishActivity(XueZhiBleActivity::class.java)
                    BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserXueZhiActivity::class.java)
                }
            } else {
                ActivityUtil.showToast(this, t.message)
            }
        } else if (t is HealthResultEntity) {
            if ("1" == t.statusCode) {
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(XueZhiBleActivity::class.java)
                } else {
                    // With no measureId the user goes to the glucose detail page; with one, a
                    // MeasureResult carrying result and glu is shown in MeasureResultActivity.
                    if (TextUtils.isEmpty(measureId)) {
                        BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserSugarActivity::class.java)
                    } else {
                        val measureResult = MeasureResult()
                        measureResult.result = t.result
                        measureResult.glu = t.glu
                        measureResult.measureType = "1"
                        val resultIntent = Intent(this, MeasureResultActivity::class.java)
                        resultIntent.putExtra("result", measureResult as Serializable)
                        startActivity(resultIntent)
                    }
                    // This runs after either branch above, so the next screen starts before this
                    // activity is closed.
                    BaseApplication.getInstance().finishActivity(XueZhiBleActivity::class.java)
                }
            } else {
                // Glucose failures show errorMessage, while lipid failures above show message.
                ActivityUtil.showToast(this, t.errorMessage)
            }
        }
    }
}
