/*
 * Omron blood pressure measurement screen built on the shared Bluetooth measuring activity. After
 * a connection it shows a manual upload button that calls the presenter's sync. Each reading
 * passed to showData is uploaded with the user chosen from the intent's measureId or from the
 * cached token. submitDataOk then closes the wait dialog and does one of three things: it
 * finishes, it opens the user's blood pressure page, or it opens a result page built from the
 * returned values.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.DeviceSelectActivity
import com.example.yiyaoguan111.bluetooth.MeasureResult
import com.example.yiyaoguan111.bluetooth.MeasureResultActivity
import com.example.yiyaoguan111.bluetooth.newdevice.NewBluetoothActivity
import com.example.yiyaoguan111.bluetooth.newdevice.OmronBloodPresenter
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.UserBloodPressureActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.example.yiyaoguan111.util.WaitDialog
import java.io.Serializable

/**
 * 描述 欧姆龙血压测量
 */
class OmronBloodBleActivity : NewBluetoothActivity() {
    override fun getIntentValue(): Boolean {
        // An empty measureId later means measuring for the current user: measure type "2", the
        // cached token and the cached record id.
        setMeasureId(intent.extras?.getString("measureId")?:"")
        return true
    }

    override fun goSelectDeviceActivity() {
        finish()
        DeviceSelectActivity.upActivity(context,false,measureId,"blood")
    }

    override fun goRecordeDataActivity() {
        finish()
        UserRecodeDataActivity.upActivity(this, "blood", measureId)
    }

    override fun createPresenter(): OmronBloodPresenter {
        return OmronBloodPresenter(this)
    }

    override fun init() {
       // The measure button is reused as the manual upload trigger and is made visible only in
       // connectSuccess.
       dialog=WaitDialog(this)
        dataBinding.btMeasure.text="手动上传"
        dataBinding.btMeasure.setOnClickListener{(presenter as OmronBloodPresenter).startSyncData()  }
    }

    override fun connectSuccess() {
        super.connectSuccess()
        dataBinding.btMeasure.visibility=View.VISIBLE
    }

    fun showLoading() {
        dialog.showDialog()
    }

    fun hideLoading() {
        dialog.closeDialog()
    }

    override fun showData(data: BleData) {
        runOnUiThread {
            dialog.showDialog()
            // The measure type is "2" without a measureId and "1" with one. The first argument is
            // left empty, and a fixed "0" goes in the eighth position.
            val paramMeasureType= if (TextUtils.isEmpty(measureId)) "2" else "1"
            val userId = if (TextUtils.isEmpty(measureId)) {
                CacheUtils.getString(this, StringUtil.TOKEN, "")
            } else {
                measureId
            }
            val userRecordId=if (TextUtils.isEmpty(measureId)) CacheUtils.getString(context,"USER_RECORD_ID","") else ""
            (presenter as OmronBloodPresenter).addBlood(
                    "",
                    data.macAddress, data.bloodMeasureHigh, data.bloodMeasureLow, data.checkHeartRate,
                    userId!!,  paramMeasureType,"0",userRecordId!!)
        }
    }

    /**
     * Set in init. showData shows it and submitDataOk closes it, so init must run first.
     */
    private lateinit var dialog: WaitDialog
    /**
     * Only t is passed to the superclass; the vararg strings are kept for building MeasureResult.
     * Anything other than a HealthResultEntity only closes the dialog.
     */
    override fun submitDataOk(t: Any?,vararg result: String?) {
        super.submitDataOk(t)
        dialog.closeDialog()
        (t as? HealthResultEntity)?.let {
            if ("1"==it.statusCode){
                if (BaseApplication.getInstance().backToHealthManagerDetail()){
                    BaseApplication.getInstance().finishActivity(OmronBloodBleActivity::class.java)
                    return
                }else if (TextUtils.isEmpty(measureId)){
                    BaseUserHealthDataDetailActivity.openActivity(this,measureId, UserBloodPressureActivity::class.java)
                }else{
                    // Reached only with a measureId. sbp, dbp and pr come from the first three
                    // vararg strings, because the parameter, not MeasureResult.result, is indexed,
                    // so fewer than three values throws. For example, "130","85","72" gives sbp
                    // 130, dbp 85 and pr 72.
                    val measureResult = MeasureResult().apply {
                        this.result = it.result
                        sbp = result[0]
                        dbp = result[1]
                        pr = result[2]
                        measureType="2"
                    }
                    val intent = Intent(this, MeasureResultActivity::class.java)
                    intent.putExtra("result", measureResult as Serializable)
                    startActivity(intent)
                }
                BaseApplication.getInstance().finishActivity(OmronBloodBleActivity::class.java)
            }else{
                ActivityUtil.showToast(this,it.errorMessage)
            }
        }
    }

    override fun asynDataFail() {
        
    }
}
