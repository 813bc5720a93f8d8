/*
 * Uploads a blood pressure reading from a bound Bluetooth device with YuKangBloodPresenter, then
 * opens a detail screen or a result screen. The measureId from the intent chooses the path.
 * Without it, the cached token and cached record id are sent with source "2". With it, measureId
 * is the token, source is "1" and the record id is blank. The measure type sent with the reading
 * depends on the manufacturer name stored for the device bound under "blood". submitDataOk expects
 * a HealthResultEntity and, when a measureId exists, reads systolic, diastolic and pulse from the
 * vararg result strings.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Intent
import android.text.TextUtils

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.MeasureResult
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity
import com.example.yiyaoguan111.bluetooth.dao.BleDeviceDao
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.YuKangBloodPresenter
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

import java.io.Serializable

class YuKangBloodBleActivity : NewBluetoothActivity() {
    private lateinit var dialog: WaitDialog

    override fun getIntentValue(): Boolean {
        measureId = intent.extras?.getString("measureId") ?: ""
        return true
    }

    override fun createPresenter() = YuKangBloodPresenter(this)

    override fun init() {
        dialog = WaitDialog(this)
    }

    override fun goSelectDeviceActivity() {
        finish()
        // The device-type key "blood" is the same key showData uses to look up the bound device.
        DeviceSelectActivity.upActivity(context, false, measureId, "blood")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, "blood", measureId)
    }

    override fun showData(data: BleData) {
        runOnUiThread {
            val source = if (TextUtils.isEmpty(measureId))"2" else "1"
            //指尖血或检测上传时的tokenCode
            val token = if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this, StringUtil.TOKEN, "") else measureId
            //血压或心电或尿酸的recordId
            var recordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
            recordId = if (TextUtils.isEmpty(measureId)) recordId else ""
            // 测量类型
            val measureType = when (BleDeviceDao.getInstance(this).getBindDevice("blood")?.manufacturerName) {
               "安诺心蓝牙血压计" -> "2"
                else -> "6"
            }
            (presenter as YuKangBloodPresenter).addBlood(measureType, data.macAddress, data.bloodMeasureHigh, data.bloodMeasureLow, data.checkHeartRate, token, source, "0", recordId)
        }
    }

    override fun asynDataFail() {}

    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        if (t is HealthResultEntity) {
            if ("1" == t.statusCode) {
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(YuKangBloodBleActivity::class.java)
                } else {
                    if (TextUtils.isEmpty(measureId)) {
                        BaseUserHealthDataDetailActivity.openActivity(this, measureId,
                                UserBloodPressureActivity::class.java)
                    } else {
                        val measureResult = MeasureResult()
                        measureResult.result = t.result
                        // result must hold at least three strings in the order sbp, dbp, pr, or
                        // indexing here throws.
                        measureResult.sbp = result[0]
                        measureResult.dbp = result[1]
                        measureResult.pr = result[2]
                        measureResult.measureType = "2"
                        val resultIntent = Intent(this, MeasureResultActivity::class.java)
                        resultIntent.putExtra("result", measureResult as Serializable)
                        startActivity(resultIntent)
                    }
                    // This runs after either branch, so the next screen starts before this
                    // activity is closed.
                    BaseApplication.getInstance().finishActivity(YuKangBloodBleActivity::class.java)
                }
            } else {
                // A status other than "1" only shows a toast and leaves this screen open.
                ActivityUtil.showToast(this, t.errorMessage)
            }
        }
    }
}
