/*
 * Takes a blood-glucose reading delivered by the Bluetooth base activity and submits it through
 * YuWell305SugarPresenter, then sends the user to the next screen based on the server reply.
 * getIntentValue fills measureId and init creates the wait dialog. showData passes each reading to
 * the presenter on the UI thread, and the presenter reports back through submitDataOk. Whether
 * measureId is empty decides which user id, flag and record id are sent, and which screen opens
 * after a successful submit.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Intent
import android.text.TextUtils
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.MeasureResult
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.YuWell305SugarPresenter
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.UserSugarActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class YuWell305SugarBleActivity : NewBluetoothActivity(){
    /**
     * Reads the optional "measureId" extra; a missing bundle or extra leaves it as an empty
     * string, and the method always returns true.
     */
    override fun getIntentValue(): Boolean {
        measureId = intent.extras?.getString("measureId") ?: ""
        return true
    }

    /**
     * Created in init(); submitDataOk calls closeDialog on it, so a submit callback arriving
     * before init would throw UninitializedPropertyAccessException.
     */
    private lateinit var dialog: WaitDialog

    override fun createPresenter(): YuWell305SugarPresenter {
        return YuWell305SugarPresenter(this)
    }

    override fun init() {
        dialog = WaitDialog(this)
    }

    /**
     * Closes this screen and reopens device selection with true, the current measureId and the
     * "xuetang" tag.
     */
    override fun goSelectDeviceActivity() {
        YuWell305SugarBleActivity@finish()
        DeviceSelectActivity.Companion.upActivity(context,true,measureId,"xuetang")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this@YuWell305SugarBleActivity, "xuetang", measureId)
    }

    /**
     * The first argument is "5" only when the application's device name equals "SN-5M", otherwise
     * "2". With an empty measureId the user id is the cached TOKEN, the flag is "2" and the record
     * id is the cached USER_RECORD_ID. With measureId "m1" the call sends "m1", "1", "0" and an
     * empty record id.
     */
    override fun showData(data: BleData) {
        runOnUiThread {
            (presenter as YuWell305SugarPresenter).addSugar(
                if (BaseApplication.instance!!.getDeviceName() == "SN-5M") "5" else "2",
                data.macAddress,
                data.glu,
                if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this@YuWell305SugarBleActivity, StringUtil.TOKEN, "") else measureId,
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
     * Only t is forwarded to super; the vararg is read locally, with result[0] taken as the
     * glucose value on the measureId branch. Anything other than a HealthResultEntity only closes
     * the dialog.
     */
    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        if (t is HealthResultEntity) {
            val healthResultEntity: HealthResultEntity = t
            if ("1" == healthResultEntity.statusCode) {
                // When the application asks to return to health-manager detail, this screen is
                // finished and no result screen opens.
                if (BaseApplication.instance!!.backToHealthManagerDetail()) {
                    BaseApplication.instance!!
                        .finishActivity(YuWell305SugarBleActivity::class.java)
                    return
                }
                // An empty measureId opens the user sugar detail page; otherwise a MeasureResult
                // of type "1" is shown on MeasureResultActivity.
                if (TextUtils.isEmpty(measureId)) {
                    BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserSugarActivity::class.java)
                } else {
                    val measureResult = MeasureResult()
                    measureResult.result= healthResultEntity.result
                    measureResult.glu = result[0]
                    measureResult.measureType = "1"
                    val intent = Intent(this@YuWell305SugarBleActivity, MeasureResultActivity::class.java)
                    intent.putExtra("result", measureResult)
                    startActivity(intent)
                }
                // Runs after either branch, so this activity closes once the next screen has been
                // started.
                BaseApplication.instance!!
                    .finishActivity(YuWell305SugarBleActivity::class.java)
            } else {
                // Any status code other than "1" keeps the user here and shows the server's error
                // message.
                ActivityUtil.showToast(this@YuWell305SugarBleActivity, healthResultEntity.errorMessage)
            }
        }
    }

    override fun asynDataFail() {
    }
}
