/*
 * Receives an ECG reading from a bound Bluetooth device through the NewBluetoothActivity flow,
 * uploads it with XinDianPresenter and routes the user onward once the server answers. The
 * measureId read from the intent drives the upload. When it is empty, the cached token and cached
 * record id are sent with source "2". When it is set, measureId itself is the token, source is "1"
 * and the record id is blank. init must create the wait dialog before showData or submitDataOk use
 * it. submitDataOk resets the presenter, closes the dialog and, on statusCode "1", closes this
 * screen and may open the ECG detail page.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.text.TextUtils

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.XinDianPresenter
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.xindian.UserXinDianActivity
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class XinDianBleActivity: NewBluetoothActivity() {
    private lateinit var dialog: WaitDialog

    override fun createPresenter() = XinDianPresenter(this)

    override fun init() {
        dialog = WaitDialog(this)
    }

    override fun getIntentValue(): Boolean {
        // A missing extra becomes an empty string, so the later isEmpty checks send the upload
        // down the cached-token path.
        measureId = intent.getStringExtra("measureId") ?: ""
        return true
    }

    override fun goSelectDeviceActivity() {
        // finish runs before the launch, so this screen is not left behind the device picker.
        finish()
        DeviceSelectActivity.upActivity(this, false, measureId, "xindian")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, "xindian", measureId)
    }

    override fun showData(data: BleData) {
        runOnUiThread {
            dialog.showDialog()
            val source = if (TextUtils.isEmpty(measureId))"2" else "1"
            //指尖血或检测上传时的tokenCode
            val token = if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this, StringUtil.TOKEN, "") else measureId
            //血压或心电或尿酸的recordId
            var recordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
            // Example: with measureId "" the cached record id is kept; with measureId "abc" it is
            // cleared to "".
            recordId =if (TextUtils.isEmpty(measureId)) recordId else ""
            (presenter as XinDianPresenter).addXinDian(token, data.xindian_pr.toString(), data.xindian_result, data.ecgData, source, "0", recordId)
        }
    }

    override fun showNoData() {
        super.showNoData()
        runOnUiThread {
            dataBinding.deviceState.text = "当前设备暂无未上传的检测结果\n快去测量再来上传数据吧!"
        }
    }

    override fun asynDataFail() {}

    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        (presenter as XinDianPresenter).resetStatus()
        dialog.closeDialog()
        // Any other response type is ignored here, so the only visible effect is the closed
        // dialog.
        if (t is CommonEntity) {
            if ("1" == t.statusCode) {
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(XinDianBleActivity::class.java)
                } else {
                    BaseApplication.getInstance().finishActivity(XinDianBleActivity::class.java)
                    BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserXinDianActivity::class.java)
                }
            } else {
                ActivityUtil.showToast(this, t.message)
            }
        }
    }
}
