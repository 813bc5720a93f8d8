/*
 * Uric acid measurement screen built on the shared Bluetooth measuring activity. It reads an
 * optional measureId from the intent. When the device reports a reading, it uploads the value
 * through its presenter and picks the user from measureId or from the cached token. The upload
 * result arrives in submitDataOk, which closes the wait dialog and then either leaves the screen
 * or shows the error message.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.text.TextUtils
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.newdevice.EA32NiaoSuaanPresenter
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.xueniao.UserXueNiaoActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog

/**
 * 描述 尿酸蓝牙测量
 */
class EA32NiaoSuanBleActivity : NewBluetoothActivity() {
    override fun getIntentValue(): Boolean {
        // A missing extra becomes an empty string, and an empty measureId is what later selects
        // the cached token and record id.
        setMeasureId(intent.extras?.getString("measureId")?:"")
        return true
    }

    override fun goSelectDeviceActivity() {
        finish()
        DeviceSelectActivity.upActivity(context,true,measureId,"niaosuan")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, "niaosuan", measureId)
    }

    override fun createPresenter(): EA32NiaoSuaanPresenter {
        return EA32NiaoSuaanPresenter(this)
    }
    /**
     * Created in init; submitDataOk closes it, so init must run before any upload result arrives.
     */
    private lateinit var dialog: WaitDialog
    override fun init() {
        dialog= WaitDialog(this)
    }

    override fun showData(data: BleData) {
        runOnUiThread {
            val userId = if (TextUtils.isEmpty(measureId)) {
                CacheUtils.getString(this, StringUtil.TOKEN, "")
            } else {
                measureId
            }
            // The cached record id is sent only when measureId is empty; otherwise an empty string
            // goes out. The !! requires both cached lookups to be non-null.
            val userRecordId=if (TextUtils.isEmpty(measureId)) CacheUtils.getString(context,"USER_RECORD_ID","") else ""
            (presenter as EA32NiaoSuaanPresenter).addNiaoSuan("2",data.macAddress,data.ua,userId!!,userRecordId!!)
        }

    }

    /**
     * Only t reaches the superclass, and the extra result strings are not used here. A t that is
     * not a HealthResultEntity just closes the dialog.
     */
    override fun submitDataOk(t: Any?,vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        (t as? HealthResultEntity)?.let {
            if ("1"==it.statusCode){
                if (BaseApplication.getInstance().backToHealthManagerDetail()){
                    BaseApplication.getInstance().finishActivity(EA32NiaoSuanBleActivity::class.java)
                    return
                }else if (TextUtils.isEmpty(measureId)){
                    BaseUserHealthDataDetailActivity.openActivity(this,measureId, UserXueNiaoActivity::class.java)
                }
                BaseApplication.getInstance().finishActivity(EA32NiaoSuanBleActivity::class.java)
            }else{
                ActivityUtil.showToast(this,it.errorMessage)
            }
        }
    }

    override fun asynDataFail() {
        
    }
}
