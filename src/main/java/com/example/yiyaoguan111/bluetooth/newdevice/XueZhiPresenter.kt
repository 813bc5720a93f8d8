/*
 * Finds one blood-lipid or blood-glucose meter over Bluetooth through MulticriteriaSDKManager,
 * connects to it, turns its readings into BleData for the view, and uploads readings to the
 * server. startSearch begins a scan, or first shows a dialog when isSugar is true. searchCallback
 * stops the scan at the first device whose name starts with prefixName, puts a single SNDevice
 * into snDevices and calls connect(). connectBack then parses each reading's JSON, checks the
 * values and either shows them or shows a toast. bleInit must run before any scan. scene, chosen
 * in the dialog, is read later by addXueTang.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.bean.SanNuoBleData
import com.example.yiyaoguan111.bluetooth.bean.*
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.httphandler.AddXueTangHandler
import com.example.yiyaoguan111.httphandler.AddXueZhiHandler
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

class XueZhiPresenter(bleView: IBleView?, val isSugar: Boolean) : BlePresenter(bleView) {
    /**
     * An empty prefix matches no device, so every scan ends with noDevice().
     */
    private val prefixName = BaseApplication.getInstance().getDeviceName()
    /**
     * Holds at most one device, because it is cleared before each add. It is the same list that
     * connect() and disConnect() pass to the SDK.
     */
    private val snDevices: ArrayList<SNDevice> = ArrayList()
    private val gson = Gson()
    /**
     * Reset by startSearch, set on a name match and read in complete(), so noDevice() fires only
     * when a whole scan found nothing.
     */
    private var hasDevice = false
    /**
     * Stays "0" until the glucose dialog returns a value, and it keeps its last value across
     * searches.
     */
    private var scene = "0"
    override fun bleInit() {
        MulticriteriaSDKManager.init(BaseApplication.getInstance())
    }

    override fun startSearch() {
        hasDevice = false
        if (bleView != null) {
            bleView!!.onScan()
        }
        if (isSugar) {
            //弹窗选择血糖类型
            if (bleView != null) {
                // In glucose mode the scan starts only inside the dialog callback, after the
                // chosen scene is stored. Without a view, no dialog is shown and no scan starts.
                ActivityUtil.showXueTangSelectDialog(bleView as Context?) { scene ->
                    this@XueZhiPresenter.scene = scene
                    MulticriteriaSDKManager.scanDevice(BaseApplication.getInstance(), "", false, 150, searchCallback)
                }
            }
            // Returning here stops the scan below from starting before the dialog has been
            // answered.
            return
        }
        MulticriteriaSDKManager.scanDevice(BaseApplication.getInstance(), "", false, 150, searchCallback)
    }

    // 非空且不含">"、"<"、"----"时才是有效值
    private fun isDataValid(v:String?):Boolean
    {
        // For example, "5.2" passes, while "", ">12.9", "<0.1" and "----" all fail.
        return !(v == null || v.isEmpty() || v.contains(">") || v.contains("<") || v.contains("----"))
    }

    private val searchCallback: ScanCallBack = object : ScanCallBack {
        override fun getScanResult(device: BluetoothDevice?) {
            // For a prefix of "ABC", a device named "ABC-01" matches and "XABC" does not. Devices
            // with a null name are skipped.
            if (prefixName.length > 0 && device != null && device.name != null && device.name.startsWith(prefixName)) {
                hasDevice = true
                // The scan is stopped before connecting, so later results from the same scan do
                // not replace the device being connected.
                stopSearch()
                val snDevice = SNDevice()
                snDevice.productCode = "100011"
                snDevice.dataProtocolCode = "slx_120_ble"
                snDevice.mac = device.address
                snDevice.machineCode = "0018"
                snDevices.clear()
                snDevices.add(snDevice)
                connect()
            }
        }

        // The SDK calls this when the scan ends, either by timeout or after stopScan.
        override fun complete() {
            if (!hasDevice) {
                bleView?.noDevice()
            }
        }

        override fun getData(device: BluetoothDevice?, bytes: ByteArray?) {}
    }

    override fun getData(reConnect: Boolean) {}
    override fun stopSearch() {
        // Any exception from stopScan is swallowed, so disConnect still goes on to disconnect and
        // finish.
        try {
            MulticriteriaSDKManager.stopScan()
        } catch (e: Exception) {
        }
    }

    override fun connect() {
        // The connection is started with snDevices as filled by the scan callback, and onResume is
        // called right after startConnect.
        MulticriteriaSDKManager.startConnect(snDevices, connectBack)
        MulticriteriaSDKManager.onResume()
    }

    override fun disConnect() {
        // Order: stop scanning, disconnect the listed device, then finishAll.
        stopSearch()
        MulticriteriaSDKManager.disConectDevice(snDevices)
        MulticriteriaSDKManager.finishAll()
    }

    /**
     * @param tc  总胆固醇
     * @param tg  甘油
     * @param hdl 高密度脂蛋白
     * @param ldl 低密度脂蛋白
     */
    fun addXueZhi(tc: String, tg: String, hdl: String, ldl: String, sessionId: String,
                  type: String, storeInput: String, recordId: String) {
        // The handler gets the values in the order hdl, tc, tg, ldl, which differs from this
        // method's parameter order. Success or failure both reach submitDataOk, with t possibly
        // null.
        AddXueZhiHandler(BaseApplication.getInstance(), sessionId, hdl, tc, tg, ldl, type, storeInput, recordId,
                object : DataCallBack<CommonEntity?> {
                    override fun getData(t: CommonEntity?) {
                        if (bleView != null) {
                            bleView!!.submitDataOk(t)
                        }
                    }
                }).execute()
    }

    fun addXueTang(sessionId: String, equipmentType: String, instrumentSn: String, glu: String,
                   type: String, storeInput: String, recordId: String) {
        // The scene picked in the glucose dialog is sent with each glucose upload.
        AddXueTangHandler(BaseApplication.getInstance(), sessionId, equipmentType, instrumentSn, glu, type, storeInput, recordId, scene,
                object : DataCallBack<HealthResultEntity?> {
                    override fun getData(t: HealthResultEntity?) {
                        if (t != null) {
                            // The response's glu is replaced by the submitted value, so the view
                            // shows what was sent.
                            t.glu = glu
                        }
                        if (bleView != null) {
                            bleView!!.submitDataOk(t)
                        }
                    }
                }).execute()
    }

    private val connectBack: SnCallBack = object : SnCallBack {
        override fun onDataComing(device: SNDevice, deviceDetectionData: BaseDetectionData?) {
            // Only detection codes "04" and "0E" are handled. Other codes and null data are
            // ignored.
            if (deviceDetectionData?.code == "04" || deviceDetectionData?.code == "0E") {
                val json = deviceDetectionData?.data
                if (json != null) {
                    val data = gson.fromJson(json, SanNuoBleData::class.java)
                    // The parsed type picks the branch. A type other than these two produces no
                    // output.
                    if (data.type == "bloodGlucose") {
                        // A missing GLU field becomes "", which then counts as a measurement
                        // error.
                        val v = data.result.getGLU()?.getValue()?:""
                        //空值或者"H"，"L"
                        if (v.isEmpty() || v == "H" || v == "L") {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                "测量错误"
                            )
                            return
                        }
                        // The glucose value goes in the 13th BleData argument. Every other value
                        // stays empty or zero, and the device mac is last.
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
                                v,
                                "",
                                "",
                                "",
                                "",
                                device.mac
                            )
                        )
                    } else if (data.type == "bloodLipids") {
                        val CHOL = data.result.getCHOL()?.getValue()?:""//总胆固醇
                        val TG = data.result.getTG()?.getValue()?:""//甘油
                        val HDLC = data.result.getHDLC()?.getValue()?:""//高密度脂蛋白
                        val LDLC = data.result.getLDLC()?.getValue()?:""//低密度脂蛋白
                        val TCHDLC = data.result.getTCHDLC()?.getValue()?:""//总胆固醇与高密度脂蛋白的比值
                        val LDLCHDLC = data.result.getLDLCHDLC()?.getValue()?:""//低密度脂蛋白与高密度脂蛋白的比值
                        val NONHDLC = data.result.getNONHDLC()?.getValue()?:""//非高密度脂蛋白胆固醇
                        // All seven values must pass isDataValid. If even one is, for example,
                        // "----", the whole reading is rejected with a toast.
                        if (isDataValid(CHOL) && isDataValid(TG) && isDataValid(HDLC) && isDataValid(LDLC) && isDataValid(TCHDLC)
                            && isDataValid(LDLCHDLC) && isDataValid(NONHDLC)
                        ) {
                            // The lipid values fill BleData arguments 6 to 12, in the order CHOL,
                            // TG, HDLC, LDLC, TCHDLC, LDLCHDLC, NONHDLC.
                            bleView?.showData(BleData(0, 0, 0, "", null, CHOL, TG, HDLC, LDLC, TCHDLC, LDLCHDLC, NONHDLC, "", "", "", "", "", device.mac))
                        } else {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                "测量错误"
                            )
                        }
                    }
                }
            }
        }

        override fun onDetectionStateChange(p0: SNDevice?, p1: DeviceDetectionState?) {
        }

        override fun onDeviceStateChange(device: SNDevice, state: BoothDeviceConnectState) {
            // Only state 0 (logged as disconnected) and state 2 (logged as connected) reach the
            // view. Every other state is ignored.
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
}
