/*
 * Bluetooth measurement screen that submits a device reading and routes the user afterwards.
 * measureId, read from the intent, steers the whole flow. When it is empty, the cached token
 * becomes the sessionId, the cached record id is sent and the detail page opens after success.
 * When it is set, measureId is the sessionId and recordId is sent empty. showData hands the
 * reading to XueHongDanBaiPresenter, whose result comes back through submitDataOk.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import android.text.TextUtils

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

class XueHongDanBaiBleActivity : NewBluetoothActivity() {

    private lateinit var dialog: WaitDialog

    /**
     * A missing extra becomes "", which the other methods treat as "no measurement id". It always
     * returns true.
     */
    override fun getIntentValue():Boolean{
        measureId = intent?.extras?.getString("measureId") ?: ""
        return true
    }

    override fun createPresenter(): XueHongDanBaiPresenter {
        return XueHongDanBaiPresenter(this)
    }

    override fun init() {
        // submitDataOk closes this dialog, so init must run before any result arrives or the
        // lateinit access throws.
        dialog = WaitDialog(this)
    }

    override fun goSelectDeviceActivity() {
        // Finishes this screen before opening device selection, passing measureId and the
        // "xuehongdanbai" key.
        finish()
        DeviceSelectActivity.upActivity(context, true, measureId, "xuehongdanbai")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, "xuehongdanbai", measureId)
    }

    override fun showData(data: BleData) {
        // Runs the lookups and presenter call on the UI thread, whatever thread delivers the data.
        runOnUiThread {
            // If measureId is empty, the stored token is the sessionId; for example, measureId
            // "m1" sends "m1".
            var sessionId = if (TextUtils.isEmpty(measureId)) CacheUtils.getString(this@XueHongDanBaiBleActivity, StringUtil.TOKEN, "") else measureId
            // 是否扫码用户，是的话传
            var recordId = CacheUtils.getString(context, "USER_RECORD_ID", "")
            // The cached record id is kept only without a measureId, so measureId "m1" sends
            // recordId "".
            recordId = if (!TextUtils.isEmpty(measureId)) "" else recordId
            (presenter as XueHongDanBaiPresenter).addHb("0", data.macAddress, data.hgb, sessionId, recordId)
        }
    }

    override fun submitDataOk(t: Any?, vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        // Any t that is not a HealthResultEntity only closes the dialog.
        if (t is HealthResultEntity) {
            if ("1" == t.statusCode) {
                // When this returns true, the screen closes at once and the detail page is
                // skipped.
                if (BaseApplication.getInstance().backToHealthManagerDetail()) {
                    BaseApplication.getInstance().finishActivity(XueHongDanBaiBleActivity::class.java)
                    return
                }

                // 不是从管理数据过来的才跳转到详情页面
                if (TextUtils.isEmpty(measureId)) {
                    // Reached only with an empty measureId, so the detail screen always gets "".
                    BaseUserHealthDataDetailActivity.openActivity(this, measureId, UserXueHongDanBaiActivity::class.java)
                }

                BaseApplication.getInstance().finishActivity(XueHongDanBaiBleActivity::class.java)
            } else {
                // A statusCode other than "1" keeps the screen open and shows the server's
                // errorMessage.
                ActivityUtil.showToast(this@XueHongDanBaiBleActivity, t.errorMessage)
            }
        }
    }

    override fun asynDataFail() {

    }
}
