/*
 * Finds one matching device through MulticriteriaSDKManager, connects to it, passes its readings
 * to an IBleView, and separately posts a reading to the server. startSearch clears hasDevice and
 * starts a scan. searchCallback takes the first device whose name contains an entry of prefixName,
 * stops the scan, stores it as the single SNDevice in snDevices and calls connect. Readings come
 * into connectBack.onDataComing and are parsed with gson. Connection state changes become
 * onDisconnect or connectSuccess on the view. addNiaoSuan is independent of the Bluetooth flow and
 * builds its request from an ACache entry.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothDevice
import android.util.Log

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.bluetooth.bean.SanNuoBleData
import com.example.yiyaoguan111.bluetooth.bean.*
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.model.StoreScanEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.google.gson.Gson
import com.dortano.multicriteriasdk.MulticriteriaSDKManager
import com.dortano.multicriteriasdk.ScanCallBack
import com.dortano.multicriteriasdk.SnCallBack
import com.dortano.multicriteriasdk.bean.BaseDetectionData
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState
import com.dortano.multicriteriasdk.entity.DeviceDetectionState
import com.dortano.multicriteriasdk.entity.SNDevice

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class EA32NiaoSuaanPresenter(bleView: IBleView?) : BlePresenter(bleView) {
    /**
     * Read once at construction and split on commas when matching; if it is empty, no scan result
     * is ever selected, so complete() always ends in noDevice.
     */
    private val prefixName: String = BaseApplication.getInstance().deviceName
    private val snDevices: MutableList<SNDevice>
    private val gson: Gson
    /**
     * Set false by each startSearch and true on the first match, so complete() reports noDevice
     * only for a scan that matched nothing.
     */
    private var hasDevice = false

    init {
        snDevices = ArrayList()
        gson = Gson()
    }

    public override fun bleInit() {
        MulticriteriaSDKManager.init(BaseApplication.getInstance())
    }

    public override fun startSearch() {
        hasDevice = false
        // A local copy lets the null check smart-cast, since the inherited property cannot be
        // smart-cast directly.
        val bleView: IBleView? = bleView
        if (bleView != null) {
            // Scan results go to searchCallback; onScan is called only after the scan is
            // requested, and with no view attached nothing starts.
            MulticriteriaSDKManager.scanDevice(
                BaseApplication.getInstance(),
                "",
                false,
                150,
                searchCallback
            )
            bleView.onScan()
        }
    }

    override fun stopSearch() {
        // Any exception from stopScan is dropped, so disConnect still goes on to disconnect the
        // devices.
        try {
            MulticriteriaSDKManager.stopScan()
        } catch (e: Exception) {
        }
    }

    override fun connect() {
        // Connects whatever snDevices holds, which is empty until a scan result has matched.
        MulticriteriaSDKManager.startConnect(snDevices, false, connectBack)
        MulticriteriaSDKManager.onResume()
    }

    public override fun getData(reConnect: Boolean) {
    }

    override fun disConnect() {
        // Order is stop scan, disconnect the listed devices, then finishAll; snDevices is not
        // cleared, so a later connect() reuses the last device.
        stopSearch()
        MulticriteriaSDKManager.disConectDevice(snDevices)
        MulticriteriaSDKManager.finishAll()
    }

    private val searchCallback: ScanCallBack = object : ScanCallBack {
        override fun getScanResult(device: BluetoothDevice?) {
            // Nameless devices are skipped.
            if (device?.name != null) {
                val deviceName: String = device.name
                Log.e("gggg", "deviceName=$deviceName")
                if (prefixName.isNotEmpty()) {
                    var selectedName: String? = null
                    // The first entry contained in the name wins: with prefixName "AB,CD" and name
                    // "XCD-01", "AB" fails, "CD" matches, and selectedName becomes "CD".
                    for (name in prefixName.split(",")) {
                        if (deviceName.contains(name)) {
                            selectedName = name
                            break
                        }
                    }
                    if (selectedName != null) {
                        // hasDevice is set before the scan is stopped, so a complete() that
                        // follows sees the match.
                        hasDevice = true
                        stopSearch()
                        val snDevice = SNDevice()
                        // These three codes are the same for every matched device; only mac comes
                        // from the scan result.
                        snDevice.productCode = "100075"
                        snDevice.dataProtocolCode = "sino_standard_ble_01"
                        snDevice.mac = device.address
                        snDevice.machineCode = "2000"
                        // connect() passes the whole list to startConnect, so only this device
                        // is kept in it.
                        snDevices.clear()
                        snDevices.add(snDevice)
                        connect()
                    }
                }
            }
        }

        // Runs when the scan ends and reports noDevice only if nothing matched since the last
        // startSearch.
        override fun complete() {
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }

        override fun getData(device: BluetoothDevice?, data: ByteArray?) {
        }
    }
    private val connectBack: SnCallBack = object : SnCallBack {
        override fun onDetectionStateChange(device: SNDevice?, state: DeviceDetectionState?) {
        }

        override fun onDataComing(device: SNDevice, data: BaseDetectionData?) {
            // Only data with code "04" is handled; any other code or a null payload is silently
            // ignored.
            if (data != null && data.code == "04") {
                val json: String? = data.data
                if (json != null) {
                    val bleView: IBleView? = bleView
                    // A missing ua gives null here, which goes to the error toast below rather
                    // than to showData.
                    val result: String? = gson.fromJson(
                        json,
                        SanNuoBleData::class.java
                    ).result.ua?.value
                    // A null or empty value shows "测量错误" instead of data; the MAC shown comes from
                    // the SNDevice that sent the data.
                    if (!result.isNullOrEmpty()) {
                        bleView?.showData(
                            BleData(
                                macAddress = device.mac,
                                ua = result
                            )
                        )
                    } else {
                        ActivityUtil.showToast(
                            BaseApplication.getInstance(),
                            "测量错误"
                        )
                    }
                }
            }
        }

        override fun onDeviceStateChange(device: SNDevice, state: BoothDeviceConnectState) {
            // Only states 0 and 2 reach the view; every other state value is ignored.
            when (state.getmState()) {
                0 -> {
                    bleView?.onDisconnect()
                }

                2 -> {
                    bleView?.connectSuccess()
                }
            }
        }
    }

    fun addNiaoSuan(
        equipmentType: String,
        instrumentSn: String,
        ua: String,
        sessionId: String,
        recordId: String
    ) {
        val entity: Any? =
            ACache.get(BaseApplication.getInstance()).getAsObject("StoreScanEntity")
        // Any cached value that is not a StoreScanEntity counts as no entry.
        val scanEntity: StoreScanEntity? = if (entity is StoreScanEntity) entity else null
        // LinkedHashMap keeps the fields in the order they are inserted.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["sessionId"] = sessionId
        // With a cached entry: type "1", storeInput "1", formType "0", and storeId and staffId
        // taken from the entry; without one: "2", "0", "1" and both ids "".
        map["type"] = if (scanEntity != null) "1" else "2"
        map["storeInput"] = if (scanEntity != null) "1" else "0"
        map["storeId"] = scanEntity?.store_id ?: ""
        map["xnsValue"] = ua
        map["staffId"] = scanEntity?.userId ?: ""
        map["equipmentType"] = equipmentType
        map["formType"] = if (scanEntity != null) "0" else "1"
        map["versionSymbol"] = "1"
        map["recordId"] = recordId
        map["instrumentSn"] = instrumentSn
        // The observer goes through applySchedulers. Success calls submitDataOk with the result
        // and ua; errors show "提交失败". The Disposable is not kept, so nothing here cancels the
        // request.
        CommonNetWorkApi.getService(CommonApi::class.java).addXueniaosuanV2(map)
            .compose(
                CommonNetWorkApi.getInstance().applySchedulers(
                    object : Observer<HealthResultEntity> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: HealthResultEntity) {
                            bleView?.submitDataOk(t, ua)
                        }

                        override fun onError(e: Throwable) {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                "提交失败"
                            )
                        }

                        override fun onComplete() {
                        }
                    })
            )
    }
}
