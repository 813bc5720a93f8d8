/*
 * Drives a blood-sugar meter through MulticriteriaSDKManager. startSearch first asks the user to
 * pick a scene in a dialog, then starts a scan that reports to searchCallback. The first named
 * device whose name contains one of the comma-separated prefixes from BaseApplication stops the
 * scan, becomes the only entry of snDevices and is connected. connectBack passes connection states
 * to the view and turns readings with code "04" into BleData. addSugar uploads a reading together
 * with the chosen scene.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.bean.SanNuoBleData
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.httphandler.AddXueTangHandler
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.gson.Gson
import com.dortano.multicriteriasdk.MulticriteriaSDKManager
import com.dortano.multicriteriasdk.ScanCallBack
import com.dortano.multicriteriasdk.SnCallBack
import com.dortano.multicriteriasdk.bean.BaseDetectionData
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState
import com.dortano.multicriteriasdk.entity.DeviceDetectionState
import com.dortano.multicriteriasdk.entity.SNDevice

class AnWenAirSugarPresenter(bleView: IBleView?) : BlePresenter(bleView) {

    /**
     * Read once when the presenter is built, and it may hold several prefixes separated by commas.
     */
    private val prefixName = BaseApplication.getInstance().deviceName
    private val snDevices = ArrayList<SNDevice>()
    private val gson = Gson()
    /**
     * Set by the dialog in startSearch and sent with each upload in addSugar; it stays "0" until a
     * choice is made.
     */
    private var scene = "0"
    /**
     * Reset at each startSearch so that complete() can tell the view when no device matched.
     */
    private var hasDevice = false
    private val searchCallback: ScanCallBack = object : ScanCallBack {
        override fun getData(device: BluetoothDevice?, b: ByteArray?) {}
        override fun getScanResult(devices: BluetoothDevice?) {
            // Devices without a name are skipped.
            val deviceName = devices?.name ?: return
            Log.e("gggg", "deviceName=$deviceName")
            // An empty prefix setting never matches, so no device is chosen and complete() reports
            // noDevice.
            if (prefixName.isEmpty()) return
            // 设备名包含任一配置的前缀即视为目标设备
            prefixName.split(",").find { deviceName.contains(it) } ?: return
            hasDevice = true
            // The scan stops at the first match, so later devices are ignored.
            stopSearch()
            // isA needs the whole setting to equal the text, while is576 only needs to contain it.
            // Example: "SN-6Y,ABC" gives isA false and is576 true; if both are false, the third
            // set of codes is used.
            val isA = prefixName == "SN-5M"
            val is576 = prefixName.contains("SN-6Y")
            // Each match replaces the entry. connect and disConnect pass the whole list to the SDK.
            snDevices.clear()
            snDevices.add(SNDevice().apply {
                productCode = if (isA) "100018" else if (is576) "100075" else "100004"
                dataProtocolCode = if (isA || is576) "sino_standard_ble_01" else "safe_aq_air_ble"
                mac = devices.address
                machineCode = if (isA || is576) "2000" else "0012"
            })
            connect()
        }

        override fun complete() {
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }
    }

    private val connectBack: SnCallBack = object : SnCallBack {

        override fun onDeviceStateChange(snDevice: SNDevice, state: BoothDeviceConnectState) {
            // States other than 0 and 2 are ignored.
            if (state.getmState() == 0) {
                bleView?.onDisconnect()
            } else if (state.getmState() == 2) {
                bleView?.connectSuccess()
            }
        }

        override fun onDetectionStateChange(
            device: SNDevice?,
            state: DeviceDetectionState?
        ) {
        }

        override fun onDataComing(device: SNDevice, data: BaseDetectionData?) {
            data ?: return
            // Only results with code "04" are handled; all others are dropped silently.
            if (data.code != "04") return
            val returnData = data.data ?: return
            // The payload is JSON text parsed into SanNuoBleData; a missing GLU entry leaves the
            // value null.
            val bleData = gson.fromJson(returnData, SanNuoBleData::class.java)
            val bloodSugarValue = bleData.result.GLU?.value
            // Null, empty, "H" and "L" values show a toast instead of being passed to the view.
            if (bloodSugarValue == null || bloodSugarValue.isEmpty() || bloodSugarValue == "H" || bloodSugarValue == "L") {
                ActivityUtil.showToast(BaseApplication.getInstance(), "测量错误")
                return
            }
            // The reading goes on as the same string, unconverted, with the device's MAC address.
            bleView?.showData(BleData(glu = bloodSugarValue, macAddress = device.mac))
        }
    }

    /**
     * 初始化蓝牙相关参数
     */
    override fun bleInit() {
        MulticriteriaSDKManager.init(BaseApplication.getInstance())
    }

    /**
     * 开始搜索连接设备
     */
    override fun startSearch() {
        hasDevice = false
        bleView?.run {
            // The view is cast to Context for the dialog, so only a view that is a Context can
            // start a search.
            ActivityUtil.showXueTangSelectDialog(this as Context) {
                scene = it
                MulticriteriaSDKManager.scanDevice(
                    BaseApplication.getInstance(),
                    "",
                    false,
                    150,
                    searchCallback
                )
            }
            // onScan is called at once, while the scan itself waits for the user's choice in the
            // dialog.
            onScan()
        }
    }

    override fun stopSearch() {
        try {
            // Any exception from stopScan is swallowed, so stopSearch can run when no scan is
            // active.
            MulticriteriaSDKManager.stopScan()
        } catch (e: Exception) {
        }
    }

    /**
     * 连接设备
     */
    override fun connect() {
        // Passes the whole snDevices list, which is still empty if no device has matched.
        MulticriteriaSDKManager.startConnect(snDevices, false, connectBack)
        MulticriteriaSDKManager.onResume()
    }

    /**
     * 断开所有连接
     */
    override fun disConnect() {
        stopSearch()
        MulticriteriaSDKManager.disConectDevice(snDevices)
        MulticriteriaSDKManager.finishAll()
    }

    /**
     * 获取数据
     *
     * @param reConnect 是否重新连接
     */
    override fun getData(reConnect: Boolean) {
    }

    fun addSugar(
        equipmentType: String,
        instrumentSn: String,
        glu: String,
        sessionId: String,
        type: String,
        storeInput: String,
        recordId: String
    ) {
        AddXueTangHandler(BaseApplication.getInstance(), sessionId, equipmentType, instrumentSn, glu, type, storeInput, recordId, scene, object :
            DataCallBack<HealthResultEntity> {
            // The result reaches the view only if one is still attached; after destory() clears
            // bleView, it is dropped.
            override fun getData(t: HealthResultEntity?) {
                val view = bleView
                view?.run {
                    submitDataOk(t, glu)
                }
            }

        }).execute()
    }
}
