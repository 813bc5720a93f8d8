/*
 * Reads blood-pressure records from an Omron device through OMRONLib, shows the latest one on an
 * IBleView, and uploads a reading through AddBloodHandler. Everything starts from startSearch,
 * which requests an SDK identifier and, on success, runs startScanDevice on the view's UI thread.
 * The scan binds the first device whose deviceType equals prefixName, stops scanning and calls
 * startSyncData. For category 1 devices, startSyncData asks getBpDeviceData to report to
 * mBpDataCallBack. That callback shares the isConnect and mDataSyncOk flags with the scan code,
 * which resets both. connect, getData and bleInit do nothing.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.app.Activity
import android.util.Log

import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.bluetooth.user.OmronBloodBleActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.httphandler.AddBloodHandler
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.omron.lib.BleScanDevice
import com.omron.lib.BleScanDeviceCallback
import com.omron.lib.IdentifierCallback
import com.omron.lib.OMRONLib
import com.omron.lib.common.OMRONBLEErrMsg
import com.omron.lib.device.DeviceInfo
import com.omron.lib.device.bp.OmronBpBleCallBack
import com.omron.lib.model.BPData

class OmronBloodPresenter(bleView: IBleView?) : BlePresenter(bleView) {
    /**
     * Compared with a device's deviceType by exact equality, not substring match.
     */
    private val prefixName: String = BaseApplication.getInstance().deviceName
    /**
     * Set by the first matching scan result and cleared by disConnect; while it is null, the
     * scan's end or failure reports noDevice.
     */
    private var bindDevice: BleScanDevice? = null

    /**
     * This becomes true once the last record is shown. After that, later read completions return
     * immediately until a new scan starts.
     */
    private var mDataSyncOk = false

    /**
     * True once a data read has completed; onFailure uses it to choose its message.
     */
    private var isConnect = false

    private val mBpDataCallBack: OmronBpBleCallBack = object : OmronBpBleCallBack {
        // Bind results are ignored; readings are taken only from onDataReadComplete.
        override fun onBindComplete(
            deviceType: String?,
            deviceName: String?,
            address: String?,
            deviceInfo: DeviceInfo?,
            bpDataList: MutableList<out BPData?>?
        ) {
        }

        override fun onDataReadComplete(
            deviceType: String,
            deviceName: String,
            address: String,
            bpDataList: MutableList<out BPData?>
        ) {
            // Stops a repeated completion from showing data again after the last record was shown.
            if (mDataSyncOk)
                return
            val bleView: IBleView? = bleView
            // The connected state is set before the records are checked, so an empty list still
            // counts as connected; nothing is shown and mDataSyncOk stays false.
            bleView?.connectSuccess()
            isConnect = true
            if (bleView is OmronBloodBleActivity)
                bleView.hideLoading()
            Log.e("OMRON", "数据同步完成")
            // Only the record at the last index is shown: with three records, indexes 0 and 1 are
            // passed over and index 2 is displayed.
            var i = 0
            val size = bpDataList.size
            while (i < size) {
                val data: BPData = bpDataList[i]!!
                if (i == bpDataList.size - 1) {
                    mDataSyncOk = true
                    bleView?.showData(
                        BleData(
                            bloodMeasureHigh = data.systolic.toString() + "",
                            bloodMeasureLow = data.diastolic.toString() + "",
                            checkHeartRate = data.pulse.toString() + "",
                            macAddress = address
                        )
                    )
                    Log.e("OMRON", data.systolic.toString() + "/" + data.diastolic.toString())
                }
                i++
            }
        }

        override fun onFailure(errMsg: OMRONBLEErrMsg) {
            val bleView: IBleView? = bleView
            // The loading view is hidden on every failure. After a completed read the toast asks
            // the user to measure properly; before that it shows the SDK's own message.
            if (bleView is OmronBloodBleActivity)
                bleView.hideLoading()
            ActivityUtil.showToast(
                BaseApplication.getInstance(),
                if (isConnect)
                    "未获取到有效数据，请确保已正确测量后再上传"
                else
                    errMsg.errMsg
            )
            Log.e("OMRON", "onFailure " + errMsg.errMsg)
        }
    }


    override fun bleInit() {
    }

    override fun startSearch() {
        // The token comes from CacheUtils, with "" when none is cached.
        OMRONLib.getInstance().requestIdentifier(
            StringUtil.OMRON_APPKEY,
            StringUtil.OMRON_SERCET,
            BaseApplication.getInstance().packageName,
            "",
            CacheUtils.getString(
                BaseApplication.getInstance(),
                StringUtil.TOKEN,
                ""
            ),
            object : IdentifierCallback {
                override fun onSuccess() {
                    // 初始化成功后开始搜索设备
                    Log.d("OMRON", "SDK初始化成功！！")
                    // The scan is started only when the view is an Activity; with any other view
                    // the scan never begins.
                    if (bleView is Activity) {
                        (bleView as Activity?)!!.runOnUiThread { // 开始搜索设备
                            startScanDevice()
                        }
                    }
                }

                override fun onFail(error: OMRONBLEErrMsg) {
                    Log.d("OMRON", "初始化失败！！")
                    if (bleView is Activity) {
                        (bleView as Activity?)!!.runOnUiThread {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                "初始化失败：" + error.errMsg
                            )
                            // A failed identifier request closes OmronBloodBleActivity after the
                            // toast.
                            BaseApplication.getInstance()
                                .finishActivity(OmronBloodBleActivity::class.java)
                        }
                    }
                }
            })
    }

    /// 搜索设备
    private fun startScanDevice() {
        // Resetting both flags keeps a previous run's mDataSyncOk from suppressing new data;
        // bindDevice is not reset here, so without disConnect a stale binding prevents noDevice.
        isConnect = false
        mDataSyncOk = false
        bleView?.onScan()
        OMRONLib.getInstance().startBindScan(1, 30, object : BleScanDeviceCallback {
            override fun onBleScan(device: BleScanDevice, rssi: Int, scanRecord: ByteArray) {
                Log.e(
                    "OMRON",
                    device.deviceType + "----设备名称：" + device.name
                )
                // The first matching device stops the scan, so later results are not considered.
                if (prefixName == device.deviceType) {
                    OMRONLib.getInstance().stopScan()
                    bindDevice = device
                    startSyncData()
                }
            }

            // The end of a scan cycle reports noDevice only when no device was bound.
            override fun onCycleEnd() {
                if (bindDevice == null)
                    bleView?.noDevice()
            }

            // A scan failure is reported the same way as no device.
            override fun onBleScanFailure(errMsg: OMRONBLEErrMsg) {
                if (bindDevice == null)
                    bleView?.noDevice()
            }
        })
    }

    /// 同步数据
    fun startSyncData() {
        // Does nothing until a device has been bound.
        if (bindDevice != null) {
            // 1 为血压计类设备
            if (bindDevice!!.deviceCategory == 1) {
                // The loading view shown here is hidden again in onDataReadComplete or onFailure.
                if (bleView is OmronBloodBleActivity)
                    (bleView as OmronBloodBleActivity).showLoading()
                OMRONLib.getInstance().getBpDeviceData(
                    bindDevice!!.deviceType,
                    bindDevice!!.name,
                    bindDevice!!.address,
                    mBpDataCallBack
                )
            } else {
                // Devices of any other category are only logged; no read is started.
                Log.e("OMRON", "Unkonw device, OmronLib not support!")
            }
        }
    }

    override fun stopSearch() {
        OMRONLib.getInstance().stopScan()
    }

    override fun connect() {
    }

    override fun getData(reConnect: Boolean) {
    }

    override fun disConnect() {
        // mDataSyncOk is left as it is; startScanDevice resets it on the next scan.
        isConnect = false
        bindDevice = null
        stopSearch()
    }

    fun addBlood(
        equipmentType: String,
        instrumentSn: String,
        sbp: String,
        dbp: String,
        pr: String,
        sessionId: String,
        type: String,
        storeInput: String,
        recordId: String
    ) {
        // "8" is sent for every call, and the equipmentType argument is not passed on. On success,
        // the view gets the result with sbp, dbp and pr in that order.
        AddBloodHandler(
            BaseApplication.getInstance(),
            sessionId,
            "8",
            instrumentSn,
            sbp,
            dbp,
            pr,
            type,
            storeInput,
            recordId,
            object : DataCallBack<HealthResultEntity?> {
                override fun getData(t: HealthResultEntity?) {
                    bleView?.submitDataOk(t, sbp, dbp, pr)
                }
            }).execute()
    }
}
