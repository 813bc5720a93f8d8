/*
 * Drives an ECG device session through the vendor SDK. bleInit must come first, because every call
 * uses the lateinit sdk. startSearch scans, the first device whose name starts with the configured
 * prefix is connected, and a connect status of 3 requests the automatic data upload. The first
 * non-null ECG record is formatted and shown, and isSubmit blocks later records until resetStatus.
 * The matched device is kept so getData(true) can reconnect.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.util.Log

import com.valberia.pm10.code.bean.EcgData
import com.valberia.pm10.code.callback.BluetoothSearchCallback
import com.valberia.pm10.code.callback.CommunicateCallback
import com.valberia.pm10.code.callback.ConnectCallback
import com.valberia.pm10.code.connect.ValberiaSdk
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.httphandler.AddXinDianHandler
import com.example.yiyaoguan111.httphandler.DataCallBack

class XinDianPresenter(bleView: IBleView?) : BlePresenter(bleView) {
    private val prefixName = BaseApplication.getInstance().deviceName
    private var hasDevice = false
    /**
     * This is set from every scan result, not only from matches, and getData(true) reconnects to
     * whatever it holds.
     */
    var device: BluetoothDevice? = null
    private lateinit var sdk: ValberiaSdk
    /**
     * Guards onData so only one record reaches the view until resetStatus clears it.
     */
    private var isSubmit = false

    fun resetStatus() {
        isSubmit = false
    }

    override fun bleInit() {
        sdk = ValberiaSdk(BaseApplication.applicationContext)
        sdk.init(false)

    }

    override fun startSearch() {
        bleView?.onScan()
        hasDevice = false
        sdk.startBluetoothSearch(searchCallback, 20000)
    }

    override fun connect() {
    }


    private val searchCallback = object : BluetoothSearchCallback {
        override fun onScanResult(result: ScanResult?) {
            device = result?.device
            if (!prefixName.isNullOrEmpty() && device != null && device!!.name != null) {
                // Connect is started before the scan is stopped. hasDevice keeps onScanComplete
                // from reporting noDevice.
                if (device!!.name.startsWith(prefixName)) {  // 可根据实际项目需求修改此处判断(名字前缀或名字或名字后缀).
                    hasDevice = true
                    sdk.connect(device, connectBack)
                    stopSearch()
                }
            }
        }

        override fun onScanComplete() {
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }

        override fun onScanError(errorCode: Int) {
            if (errorCode == 1) {
                bleView?.mBluetoothOff()
            }
        }
    }

    /**
     * 连接返回
     * */
    private val connectBack = object : ConnectCallback {
        override fun onConnectStatus(connectStatus: Int) {
            when (connectStatus) {
                // Status 3 starts the upload with the base default for reConnect, 4 reports a
                // disconnect, 5 to 7 report failure, and any other status is ignored.
                3 -> {
                    bleView?.connectSuccess()
                    getData()
                }
                4 -> {
                    bleView?.onDisconnect()
                }
                5,
                6,
                7 -> bleView?.onConnectFail()
                else -> {
                }
            }

        }

        override fun onOpenStatus(status: Int) {

        }
    }

    override fun stopSearch() {
        try {
            sdk.stopBluetoothSearch()
        } catch (e: Exception) {
        }
    }

    override fun getData(reConnect: Boolean) {
        // disConnect also stops any scan. The new connect reuses connectBack, so a status of 3 on
        // the new link starts data reading again.
        if (reConnect) {//是否需要重连
            disConnect()
            sdk.connect(device, connectBack)
        } else {//获取数据
            Log.e("XinDian", "开始获取数据")
            sdk.getAutomaticData(communicateCallback)
        }
    }

    override fun getConnectInfo(): String {
        return "已连接设备,数据上传中...\n请稍后"
    }

    /**
     * 数据通信返回
     * */
    private val communicateCallback = object : CommunicateCallback {
        override fun onProgress(uploadCount: Int, currentCount: Int, progress: Int) {

            Log.e("XinDian", "onProgress:" + progress)
        }

        override fun onDataEmpty() {

        }

        override fun onDeleteFail() {

        }

        override fun onDeleteSuccess() {

        }

        override fun onData(ecgData: EcgData?) {

            if (isSubmit) {
                return
            }
            if (ecgData != null) {
                isSubmit = true
                val s = StringBuilder()

                // Each result line gets three trailing spaces, so ["A", "B"] becomes "A   B   ".
                for (str in ecgData.chineseResult) {
                    s.append(str + "   ")
                }


                // The first two BleData arguments are 0. The raw record travels with the text so
                // it can later be passed to addXinDian.
                bleView?.showData(BleData(0, 0, ecgData.pr, s.toString(), ecgData))
            }


        }

        override fun onDataComplete() {
        }


        // Any communication failure is reported to the view as a connect failure.
        override fun onFail(errorCode: Int) {
            bleView?.onConnectFail()
        }
    }

    override fun disConnect() {
        stopSearch()
        sdk.disconnect()
    }

    fun addXinDian(
        sessionId: String, pr: String, ecgResult: String, ecgData: EcgData?,
        type: String, storeInput: String, recordId: String
    ) {
        // The handler takes arguments in a different order than addXinDian declares them: type and
        // storeInput come before pr, and recordId comes last.
        val addXueYangHandler = AddXinDianHandler(
            BaseApplication.getInstance(), sessionId, type,
            storeInput, pr, ecgResult, ecgData, recordId, object : DataCallBack<CommonEntity> {
                override fun getData(t: CommonEntity?) {
                    bleView?.submitDataOk(t)
                }

            }
        )
        addXueYangHandler.execute()
    }
}
