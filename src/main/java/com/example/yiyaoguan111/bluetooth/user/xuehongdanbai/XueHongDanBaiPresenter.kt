/*
 * Finds, connects to and reads one Bluetooth measuring device through MulticriteriaSDKManager,
 * then uploads a measured value. startSearch scans, and the scan callback checks each device name
 * against the configured prefix. On a match it stops the scan, stores that device as the only
 * SNDevice in snDevices and calls connect, so later connect and disConnect calls act on that list.
 * Connection state changes and incoming readings are passed to the IBleView, and readings with
 * code "04" are parsed with Gson into an hgb value. addHb posts a value along with store details
 * read from ACache and reports the outcome to the view, and disConnect cancels that upload job.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import android.bluetooth.BluetoothDevice
import android.util.Log

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.bean.SanNuoBleData
import com.example.yiyaoguan111.bluetooth.bean.*
import com.example.yiyaoguan111.bluetooth.newdevice.BlePresenter
import com.example.yiyaoguan111.bluetooth.newdevice.IBleView
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.entity.ResponseResult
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class XueHongDanBaiPresenter(bleView: IBleView?) :
    BlePresenter(bleView) {
    /**
     * Read once when the presenter is built. If it is empty, no device can match, so every scan
     * ends with noDevice.
     */
    private val prefixName = BaseApplication.getInstance().getDeviceName()
    private val snDevices: ArrayList<SNDevice> =
        ArrayList<SNDevice>()
    /**
     * Reset by startSearch, set on a name match and read by complete.
     */
    private var hasDevice = false
    private val gson = Gson()
    override fun bleInit() {
        MulticriteriaSDKManager.init(BaseApplication.getInstance())
    }

    override fun startSearch() {
        // Cleared so that a new scan reports noDevice unless that scan itself finds a match.
        hasDevice = false
        bleView?.onScan()
        MulticriteriaSDKManager.scanDevice(
            BaseApplication.getInstance(),
            "",
            false,
            150,
            searchCallback
        )

    }

    override fun stopSearch() {
        // Any exception from stopScan is ignored, so disConnect still goes on to disconnect the
        // device and call finishAll.
        try {
            MulticriteriaSDKManager.stopScan()
        } catch (_: Exception) {
        }
    }

    override fun connect() {
        MulticriteriaSDKManager.startConnect(
            snDevices,
            connectBack
        )
        MulticriteriaSDKManager.onResume()
    }

    override fun disConnect() {
        stopSearch()
        // The steps run in this order: the scan is stopped, the devices in snDevices are
        // disconnected, finishAll is called, and then the latest upload job is cancelled.
        MulticriteriaSDKManager.disConectDevice(snDevices)
        MulticriteriaSDKManager.finishAll()
        job?.cancel()
    }

    private val searchCallback: ScanCallBack = object : ScanCallBack {
        override fun getScanResult(device: BluetoothDevice?) {
            device?.name?.apply {
                Log.e("gggg", "deviceName=$this")
                // The match is a substring test, so prefix "ABC" matches both "ABC-01" and "XABC".
                // Clearing the list first means snDevices holds at most one device when connect
                // runs.
                if (prefixName.isNotEmpty() && contains(prefixName)) {
                    hasDevice = true
                    stopSearch()
                    snDevices.clear()
                    snDevices.add(SNDevice().apply {
                        productCode = "100248"
                        dataProtocolCode = "sino_standard_ble_01"
                        mac = device.address
                        machineCode = "2000"
                    })
                    connect()
                }

            }
        }

        override fun getData(device: BluetoothDevice?, data: ByteArray?) {

        }

        override fun complete() {
            // Only reports noDevice if no name matched during this scan.
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }
    }
    private val connectBack = object : SnCallBack {
        override fun onDeviceStateChange(device: SNDevice, state: BoothDeviceConnectState) {
            // 0: disconnected, 2: connected
            when (state.getmState()) {
                0 -> bleView?.onDisconnect()
                2 -> bleView?.connectSuccess()
            }
        }

        override fun onDetectionStateChange(device: SNDevice?, state: DeviceDetectionState?) {

        }

        override fun onDataComing(device: SNDevice, data: BaseDetectionData?) {
            // Only packets with code "04" are handled. Their data string is parsed by Gson into
            // SanNuoBleData.
            if(data?.code == "04"){
                data?.data?.apply {
                    val bleResult = gson.fromJson(this,SanNuoBleData::class.java).result
                    val result = bleResult.hgb?.value
                    // For a null, empty, "H" or "L" value, the code shows a toast and returns, so
                    // nothing reaches the view. A value such as "12.5" is sent on with the
                    // device's mac.
                    if(result==null  || result.isEmpty() || result=="H" || result=="L"){
                        ActivityUtil.showToast(BaseApplication.getInstance(),"测量错误")
                        return@onDataComing
                    }
                    bleView?.showData(BleData(macAddress = device.mac,hgb = result))
                }
            }


        }
    }


    override fun getData(reConnect: Boolean) {

    }

    /**
     * Holds only the most recent upload. Each addHb call replaces it, so disConnect cancels only
     * the latest one.
     */
    private var job: Job? = null

    fun addHb(
        equipmentType: String,
        instrumentSn: String,
        hb: String,
        sessionId: String,
        recordId: String
    ) {
        // The job runs on GlobalScope, so it keeps running after the presenter is gone unless
        // disConnect cancels it.
        job = GlobalScope.launch(Dispatchers.Main) {
            flow {
                val storeToken = ACache.get(BaseApplication.getInstance()).getAsObject(
                    "StoreScanEntity"
                ) as? StoreScanEntity
                // The hb value is sent under the key "hcg" with fixed flags. If no StoreScanEntity
                // is cached, storeId and staffId are sent as empty strings.
                val map = mapOf(
                    "hcg" to hb,
                    "instrumentSn" to instrumentSn,
                    "memInputFlag" to "0",
                    "recordId" to recordId,
                    "sessionId" to sessionId,
                    "storeInputFlag" to "0",
                    "type" to "1",
                    "storeId" to (storeToken?.store_id ?: ""),
                    "staffId" to (storeToken?.userId ?: "")
                )
                val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
                val addXuehongdanbai = service.addXuehongdanbai(map)
                // The cast gives Success the same flow type as the Failure that catch emits.
                emit(ResponseResult.Success(addXuehongdanbai) as ResponseResult<HealthResultEntity>)
            }.catch { error ->
                emit(
                    ResponseResult.Failure(
                        throwable = Throwable(
                            error.message ?: ""
                        )
                    )
                )
            }.flowOn(Dispatchers.IO).collectLatest {
                // A failure emitted by catch reaches the view with no result, and the user is told.
                // The cache read and network call run on IO, while this collector runs on Main.
                when (it) {
                    is ResponseResult.Success -> {
                        val healthResultEntityList = it.result
                        bleView?.submitDataOk(healthResultEntityList, hb)
                    }
                    is ResponseResult.Failure -> {
                        bleView?.submitDataOk(null, hb)
                        ActivityUtil.showToast(BaseApplication.getInstance(), "网络请求错误")
                    }
                }
            }
        }
    }
}
