/*
 * Handles the blood-sugar Bluetooth measurement screen. It reads an optional measureId from the
 * launching intent, creates an AnWenAirSugarPresenter, and passes each reading from showData to
 * the presenter's addSugar upload. submitDataOk gets the reply, closes the wait dialog and, on
 * status "1", opens the sugar detail list or a result page, then finishes. Whether measureId is
 * empty decides both the upload parameters and which screen follows.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Intent
import android.text.TextUtils
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.MeasureResult
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity
import com.example.yiyaoguan111.bluetooth.newdevice.AnWenAirSugarPresenter
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import java.io.Serializable

class AnWenAirSugarBleActivity : NewBluetoothActivity() {
    private lateinit var dialog: WaitDialog
    override fun getIntentValue(): Boolean {
        val bundle = intent.extras
        // A missing bundle or key leaves measureId empty, and showData then switches to measure
        // type "2" with the cached token as the id.
        measureId = bundle?.getString("measureId") ?: ""
        return true
    }

    override fun createPresenter(): AnWenAirSugarPresenter {

        return AnWenAirSugarPresenter(this)
    }

    override fun init() {
        // dialog is lateinit, so init must run before submitDataOk calls closeDialog; otherwise
        // Kotlin throws UninitializedPropertyAccessException.
        dialog = WaitDialog(this)
    }

    override fun goSelectDeviceActivity() {
        finish()
        DeviceSelectActivity.upActivity(context, true, measureId, "xuetang")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, "xuetang", measureId)
    }

    override fun showData(data: BleData) {
        // The work is posted to the UI thread, so the presenter call runs there whichever thread
        // delivers the data.
        runOnUiThread {
            // With an empty measureId, measure is "2", the ids come from the cached TOKEN and the
            // record id from USER_RECORD_ID. With a value such as "88", measure is "1", the ids
            // are "88" and the record id is blank.
            val measure = if (TextUtils.isEmpty(measureId)) "2" else "1"
            val measureIds = if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this, StringUtil.TOKEN, "") else measureId
            var measureR = CacheUtils.getString(context, "USER_RECORD_ID", "")
            if (!TextUtils.isEmpty(measureId)) measureR = ""
            // The model code is "5" for "SN-5M", "6" for "SN-6Y" and "2" for any other device
            // name.
            val model = if (BaseApplication.getInstance().deviceName=="SN-5M") {
                "5"
            } else if (BaseApplication.getInstance().deviceName=="SN-6Y") {
                "6"
            } else {
                "2"
            }
            (presenter as AnWenAirSugarPresenter).addSugar(model, data.macAddress, data.glu, measureIds, measure, "0", measureR)
        }
    }


    override fun submitDataOk(t: Any?, vararg result: String?) {
        // Only t is passed up to the parent; the vararg result values stay here.
        super.submitDataOk(t)
        dialog.closeDialog()
        if (t is HealthResultEntity) {
            val json = t
            if ("1" == json.getStatusCode()) {
                // When this returns true, the screen just closes and no result page opens.
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(AnWenAirSugarBleActivity::class.java)
                    return
                }
                // An empty measureId opens the user's sugar detail list and skips the result page.
                if (TextUtils.isEmpty(measureId)) {
                    BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserSugarActivity::class.java)
                } else {
                    // 调用新页面，展示测量结果
                    val mr  = MeasureResult()
                    mr.result = json.result
                    // result[0] is used as the glucose value, so the caller must pass at least one
                    // element or indexing throws.
                    mr.glu = result[0]
                    mr.measureType = "1"
                    val intent = Intent(this, MeasureResultActivity::class.java)
                    intent.putExtra("result", mr as Serializable)
                    startActivity(intent)
                }
                BaseApplication.getInstance().finishActivity(AnWenAirSugarBleActivity::class.java)
            } else {
                // Any status other than "1" shows the server's message as a toast and keeps this
                // screen open.
                ActivityUtil.showToast(this, json.getErrorMessage())
            }
        }
    }

    override fun asynDataFail() {}

}
