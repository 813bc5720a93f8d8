/*
 * Finds and connects to one blood-pressure meter through MulticriteriaSDKManager, then forwards
 * its systolic, diastolic and pulse values to the view. It also uploads a reading through
 * addBlood. The flow is bleInit, then startSearch. searchCallback stops the scan at the first
 * device whose name starts with prefixName, stores a single SNDevice and calls connect().
 * connectBack then builds BleData from each reading with code "04". hasDevice links each search to
 * its complete() callback.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothDevice
import android.util.Log
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.bean.SanNuoBleData
import com.example.yiyaoguan111.bluetooth.bean.*
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.httphandler.AddBloodHandler
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.google.gson.Gson
import com.dortano.multicriteriasdk.MulticriteriaSDKManager
import com.dortano.multicriteriasdk.ScanCallBack
import com.dortano.multicriteriasdk.SnCallBack
import com.dortano.multicriteriasdk.bean.BaseDetectionData
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState
import com.dortano.multicriteriasdk.entity.DeviceDetectionState
import com.dortano.multicriteriasdk.entity.SNDevice

class YuKangBloodPresenter(bleView: IBleView?) : BlePresenter(bleView) {
    /**
     * An empty prefix matches nothing, so the scan always ends with noDevice().
     */
    private val prefixName = BaseApplication.getInstance().getDeviceName()
    private val snDevices: ArrayList<SNDevice> = ArrayList()
    private val gson = Gson()
    /**
     * Cleared at each search start and set on a match, so complete() reports noDevice() only for a
     * scan with no match.
     */
    private var hasDevice = false
    override fun bleInit() {
        MulticriteriaSDKManager.init(BaseApplication.getInstance())
    }

    override fun startSearch() {
        hasDevice = false
        if (bleView != null) {
            bleView!!.onScan()
        }
        MulticriteriaSDKManager.scanDevice(BaseApplication.getInstance(), "", false, 150, searchCallback)
    }

    private val searchCallback: ScanCallBack = object : ScanCallBack {
        override fun getScanResult(device: BluetoothDevice?) {
            // A device is taken only if it has a non-null name that starts with the prefix.
            if (prefixName.length > 0 && device != null && device.name != null && device.name.startsWith(prefixName)) {
                hasDevice = true
                // Stopping the scan first keeps later scan results from starting a second
                // connection.
                stopSearch()
                val snDevice = SNDevice()
                snDevice.productCode = "100019"
                snDevice.dataProtocolCode = "one_test_BPG_ble"
                snDevice.machineCode = "0000"
                snDevice.mac = device.address
                // Clearing first keeps exactly one device in the list that connect() and
                // disConnect() hand to the SDK.
                snDevices.clear()
                snDevices.add(snDevice)
                connect()
            }
        }

        override fun complete() {
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }

        override fun getData(device: BluetoothDevice?, bytes: ByteArray?) {}
    }

    override fun getData(reConnect: Boolean) {}
    override fun stopSearch() {
        try {
            // Exceptions are swallowed, so disConnect still disconnects and finishes even if
            // stopping the scan fails.
            MulticriteriaSDKManager.stopScan()
        } catch (e: Exception) {
        }
    }

    override fun connect() {
        // This depends on snDevices having been filled by the scan callback. onResume follows
        // startConnect.
        MulticriteriaSDKManager.startConnect(snDevices, connectBack)
        MulticriteriaSDKManager.onResume()
    }

    override fun disConnect() {
        // Order: stop scanning, disconnect the stored device, then finishAll.
        stopSearch()
        MulticriteriaSDKManager.disConectDevice(snDevices)
        MulticriteriaSDKManager.finishAll()
    }

    private val connectBack: SnCallBack = object : SnCallBack {
        override fun onDataComing(device: SNDevice, deviceDetectionData: BaseDetectionData?) {
            // Readings with any other code, or with null data, are dropped.
            if (deviceDetectionData?.code == "04") { //血压
                val json = deviceDetectionData?.data
                if (json != null) {
                    val data = gson.fromJson(json, SanNuoBleData::class.java)
                    val result = data.result
                    // A missing field becomes "", and the values reach the view without any
                    // validity check.
                    val high = result.getBloodMeasureHigh()?.getValue()?:""
                    val low = result.getBloodMeasureLow()?.getValue()?:""
                    val pr = result.getP()?.getValue()?:""
                    // Systolic, diastolic and pulse fill BleData arguments 15, 16 and 17, and the
                    // device mac is last.
                    bleView?.showData(
                        BleData(
                            0,
                            0,
                            0,
                            "",
                            null,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            high,
                            low,
                            pr,
                            device.mac
                        )
                    )
                }
            }
        }

        override fun onDetectionStateChange(p0: SNDevice?, p1: DeviceDetectionState?) {
        }

        override fun onDeviceStateChange(device: SNDevice, state: BoothDeviceConnectState) {
            // State 0 reports a disconnect and state 2 a successful connection. Other states are
            // ignored.
            when (state.getmState()) {
                0 -> {
                    bleView?.onDisconnect()
                    Log.e("XueZhiPresnter", "DEVICE_STATE_DISCONNECTED")
                }
                2 -> {
                    bleView?.connectSuccess()
                    Log.e("XueZhiPresnter", "DEVICE_STATE_CONNECTED")
                }
                else -> {}
            }
        }
    }

    fun addBlood(
        equipmentType: String, instrumentSn: String, sbp: String, dbp: String, pr: String,
        sessionId: String, type: String, storeInput: String, recordId: String
    ) {
        // Whatever response the handler returns, which may be null, is passed to submitDataOk
        // together with the submitted sbp, dbp and pr.
        AddBloodHandler(BaseApplication.getInstance(), sessionId, equipmentType, instrumentSn, sbp, dbp, pr,
                type, storeInput, recordId, object : DataCallBack<HealthResultEntity?> {
                    override fun getData(t: HealthResultEntity?) {
                        if (bleView != null) {
                            bleView!!.submitDataOk(t, sbp, dbp, pr)
                        }
                    }
                }).execute()
    }
}
