/*
 * Drives a pulse-oximeter session through the vendor SDK. bleInit must run first, because every
 * other call uses the lateinit sdk. startSearch scans, the search callback connects to the first
 * matching device, and a connect status of 3 starts realtime reading. The first valid reading is
 * kept and handed to the view once the stream ends. addXueYang separately submits a finished
 * measurement.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothDevice

import com.valberia.spo2.code.callback.BluetoothSearchCallback
import com.valberia.spo2.code.callback.ConnectCallback
import com.valberia.spo2.code.callback.RealtimeCallback
import com.valberia.spo2.code.connect.ValberiaSdk
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.httphandler.AddXueYangHandler
import com.example.yiyaoguan111.httphandler.DataCallBack

class SpO2Presenter(bleView: IBleView?) : BlePresenter(bleView) {

    private var hasDevice = false

    /**
     * -1 means no reading has been captured yet, and onRealtimeEnd uses it to decide whether to
     * show anything.
     */
    private var spo2 = -1
    private var pr = -1
    private val prefixName = BaseApplication.getInstance().deviceName
    private lateinit var sdk: ValberiaSdk

    override fun bleInit() {
        sdk = ValberiaSdk(BaseApplication.applicationContext)
        sdk.init(true)
    }

    /**
     * 搜索蓝牙
     *
     * **/
    private val searchCallback = object : BluetoothSearchCallback {
        override fun onSearchError(errorCode: Int) {
            // Only error code 1 is reported, as Bluetooth off; other codes are ignored.
            if (errorCode == 1) {
                bleView?.mBluetoothOff()
            }
        }

        override fun onSearchComplete() {
            // hasDevice is reset in startSearch, so noDevice is sent only when this scan matched
            // nothing.
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }

        override fun onDeviceFound(device: BluetoothDevice?, rssi: Int, record: ByteArray?) {
            // prefixName only has to be non-empty here, while the name itself is matched against
            // the fixed "SpO2" prefix. The scan is stopped before connecting, so no later result
            // starts a second connect.
            if (!prefixName.isNullOrEmpty() && device != null && device.name != null) {
                if (device.name.startsWith("SpO2")) {//前缀匹配
                    hasDevice = true
                    stopSearch()
                    sdk.connect(device, connectBack)
                }
            }
        }
    }

    override fun startSearch() {
        bleView?.onScan()
        hasDevice = false
        sdk.startBluetoothSearch(searchCallback, 20000)
    }

    override fun stopSearch() {
        try {
            sdk.stopBluetoothSearch()
        } catch (e: Exception) {
        }
    }

    override fun connect() {}

    /**
     * 连接返回
     *
     * **/
    private val connectBack = ConnectCallback {
        when (it) {
            // Statuses outside 3 to 7 are ignored. Status 3 calls getData with the reConnect
            // default declared in the base class.
            5, 6, 7 -> bleView?.onConnectFail()
            4 -> bleView?.onDisconnect()
            3 -> {
                bleView?.connectSuccess()
                getData()
            }
        }
    }

    /**
     * 获取数据
     * */
    override fun getData(reConnect: Boolean) {
        sdk.startRealtime(object : RealtimeCallback {
            override fun onSpo2Data(piError: Int, spo2: Int, pr: Int, pi: Int) {
                // A value of -1 is skipped. The first real value stops the stream and is stored in
                // the presenter fields, which these parameters shadow, hence this@.
                if (spo2 != -1) {
                    sdk.stopRealtime()
                    this@SpO2Presenter.spo2 = spo2
                    this@SpO2Presenter.pr = pr
                }

            }

            override fun onRealtimeWaveData(signal: Int, prSound: Int, waveData: Int, barData: Int, fingerOut: Int) {

            }

            override fun onRealtimeEnd() {
                // Both fields are reset after showing, so a later end without a new reading shows
                // nothing.
                if (spo2 != -1) {
                    bleView?.showData(BleData(spo2, pr))
                    spo2 = -1
                    pr = -1
                }
            }

            override fun onFail(errorCode: Int) {
                bleView?.asynDataFail()
            }
        })
    }

    override fun disConnect() {
        stopSearch()
        sdk.disconnect()
    }

    fun addXueYang(
        sessionId: String, spo: String, pr: String, type: String, storeInput: String,
        recordId: String
    ) {
        // The server result t may be null and is passed unchanged to submitDataOk.
        val addXueYangHandler = AddXueYangHandler(
            BaseApplication.getInstance(), sessionId, spo,
            pr, type, storeInput, recordId,
            object : DataCallBack<CommonEntity> {
                override fun getData(t: CommonEntity?) {
                    bleView?.submitDataOk(t)
                }

            })
        addXueYangHandler.execute()
    }
}
