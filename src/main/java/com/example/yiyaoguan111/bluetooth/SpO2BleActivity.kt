/*
 * Blood-oxygen measurement screen: a received BLE reading is sent through SpO2Presenter, and the
 * reply decides where the user goes next. init must run before showData, because both showData and
 * submitDataOk use the wait dialog it creates. measureId, read in getIntentValue, decides the
 * account id, banner type and record id sent with each reading.
 */
package com.example.yiyaoguan111.bluetooth

import android.text.TextUtils

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.SpO2Presenter
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.xueyang.UserXueYangActivity
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

//血氧测量设备
class SpO2BleActivity : NewBluetoothActivity() {


    override fun createPresenter(): SpO2Presenter {
        return SpO2Presenter(this)
    }

    private lateinit var dialog: WaitDialog

    override fun init() {
        dialog = WaitDialog(this)
    }

    override fun getIntentValue(): Boolean {
        // A missing extra becomes an empty string, which showData treats as measuring for the
        // logged-in user.
        measureId = intent.getStringExtra("measureId")?:""
        return true
    }


    override fun goSelectDeviceActivity() {
        // Both navigation methods finish this screen first, then open the target screen with
        // measureId and the "xueyang" type.
        finish()
        DeviceSelectActivity.upActivity(this, false, measureId, "xueyang")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(context, "xueyang", measureId)
    }

    override fun showData(data: BleData) {
        runOnUiThread {
            dialog.showDialog()

            // Example: an empty measureId gives banner type "2" and the cached token as id;
            // measureId "42" gives type "1" and id "42".
            val bannertype = if (TextUtils.isEmpty(measureId)) "2" else "1"
            val bloodOxygen = data.spo2
            val pulse = data.spo_pr
            val id: String = if (TextUtils.isEmpty(measureId)) {
                CacheUtils.getString(this@SpO2BleActivity, StringUtil.TOKEN, "")
            } else {
                measureId
            }
            var record_id = CacheUtils.getString(context, "USER_RECORD_ID", "")
            if (!TextUtils.isEmpty(measureId)) {
                //如果测量记录不为空，采用测量记录id
                record_id = ""
            }
            (presenter as SpO2Presenter).addXueYang(id, bloodOxygen.toString(), pulse.toString(), bannertype, "0", record_id)

        }
    }


    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()

        // Only a CommonEntity result is handled; any other result just closes the dialog.
        if (t is CommonEntity) {

            // When the app is set to return to the health-manager detail, this screen closes
            // without checking the status code.
            if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                BaseApplication.getInstance().finishActivity(SpO2BleActivity::class.java)

                return
            }

            if ("1" == t.statusCode) {//成功
                BaseApplication.getInstance().finishActivity(SpO2BleActivity::class.java)

                BaseUserHealthDataDetailActivity.openActivity(
                    this,
                    measureId,
                    UserXueYangActivity::class.java
                )
            } else {
                ActivityUtil.showToast(this, t.message)
            }
        }

    }

    override fun asynDataFail() {

    }
}
