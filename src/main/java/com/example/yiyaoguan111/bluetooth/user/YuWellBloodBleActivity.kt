/*
 * Takes a blood-pressure reading delivered by the Bluetooth base activity and submits its
 * systolic, diastolic and heart-rate values through YuWellBloodPresenter, then routes the user
 * based on the server reply. getIntentValue fills measureId and init creates the wait dialog
 * before any callback. showData passes readings to the presenter on the UI thread, and the
 * presenter reports back through submitDataOk. An empty or non-empty measureId selects the ids
 * sent with the reading and the screen opened after success.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Intent
import android.text.TextUtils
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.MeasureResult
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.YuWellBloodPresenter
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class YuWellBloodBleActivity : NewBluetoothActivity(){
    /**
     * Created in init(); submitDataOk closes it, so init must run before any submit callback or
     * the lateinit access throws.
     */
    private lateinit var dialog: WaitDialog

    /**
     * A missing bundle or "measureId" extra yields an empty string; the method always returns
     * true.
     */
    override fun getIntentValue(): Boolean {
        measureId = intent.extras?.getString("measureId") ?: ""
        return true
    }

    override fun createPresenter(): YuWellBloodPresenter {
        return YuWellBloodPresenter(this)
    }

    override fun init() {
        dialog = WaitDialog(this)
    }

    /**
     * Finishes this screen and reopens device selection with false, the current measureId and the
     * "blood" tag.
     */
    override fun goSelectDeviceActivity() {
        this@YuWellBloodBleActivity.finish()
        DeviceSelectActivity.upActivity(context,false,measureId,"blood")

    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this@YuWellBloodBleActivity, "blood", measureId)
    }

    /**
     * The first argument is always an empty string here. An empty measureId sends the cached
     * TOKEN, flag "2" and the cached USER_RECORD_ID; measureId "m1" sends "m1", "1", "0" and an
     * empty record id.
     */
    override fun showData(data: BleData) {
        runOnUiThread {
            (presenter as YuWellBloodPresenter).addBlood(
                "",
                data.macAddress,
                data.bloodMeasureHigh,
                data.bloodMeasureLow,
                data.checkHeartRate,
                if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this@YuWellBloodBleActivity, StringUtil.TOKEN, "") else measureId,
                if (TextUtils.isEmpty(measureId)) "2" else "1",
                "0",
                if (TextUtils.isEmpty(measureId)) CacheUtils.getString(
                    context,
                    "USER_RECORD_ID",
                    ""
                ) else ""
            )
        }
    }

    /**
     * Only t reaches super; the vararg is read here by position: result[0] systolic, result[1]
     * diastolic and result[2] pulse on the measureId branch.
     */
    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        if (t is HealthResultEntity) {
            val healthResultEntity: HealthResultEntity = t
            if ("1" == healthResultEntity.statusCode) {
                // If the application wants to return to health-manager detail, this activity is
                // finished and nothing else opens.
                if (BaseApplication.instance!!.backToHealthManagerDetail()) {
                    BaseApplication.instance!!
                        .finishActivity(YuWellBloodBleActivity::class.java)
                    return
                }
                // An empty measureId opens the user blood-pressure detail page; otherwise a
                // MeasureResult of type "2" is shown.
                if (TextUtils.isEmpty(measureId)) {
                    BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserBloodPressureActivity::class.java)

                } else {
                    val measureResult = MeasureResult()
                    measureResult.result= healthResultEntity.result
                    measureResult.sbp = result[0]
                    measureResult.dbp = result[1]
                    measureResult.pr = result[2]
                    measureResult.measureType = "2"
                    val intent = Intent(this@YuWellBloodBleActivity, MeasureResultActivity::class.java)
                    intent.putExtra("result", measureResult)
                    startActivity(intent)
                }
                // Runs after either branch, closing this activity once the next screen has been
                // launched.
                BaseApplication.instance!!
                    .finishActivity(YuWellBloodBleActivity::class.java)
            } else {
                // Any status other than "1" shows the server error and leaves the screen open.
                ActivityUtil.showToast(this@YuWellBloodBleActivity, healthResultEntity.errorMessage)
            }
        }
    }

    override fun asynDataFail() {
    }
}
