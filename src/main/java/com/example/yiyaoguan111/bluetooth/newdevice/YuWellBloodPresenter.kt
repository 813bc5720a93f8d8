/*
 * Finds a blood pressure monitor by name with the FastBle library, connects to it and decodes its
 * indications into readings for the view. bleInit configures the manager and a name-based scan
 * rule. startSearch scans, and the first device reported is connected after a short delay on the
 * main looper. On success, indicateData looks up a service and characteristic by UUID substring
 * and subscribes to it. Each packet is parsed from hex into systolic, diastolic and pulse values.
 * addBlood submits values to the server with a device code derived from the same name.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.bluetooth.BluetoothGatt
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.FastBleDevice
import com.clj.fastble.exception.FastBleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.HexUtil
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.httphandler.AddBloodHandler
import com.example.yiyaoguan111.httphandler.DataCallBack

class YuWellBloodPresenter(bleView: IBleView?) : BlePresenter(bleView) {
	/**
	 * Read once from the application; it drives the scan name filter, the pulse byte offset and
	 * the device code in addBlood.
	 */
	val prefixName = (BaseApplication.getInstance()).deviceName
	/**
	 * Allows up to 7 connections and a 5000 ms operation timeout; scans filter by prefixName with
	 * the fuzzy flag on and stop after 15000 ms.
	 */
	override fun bleInit() {
		BleManager.getInstance().init(BaseApplication.getInstance())
		BleManager.getInstance()
			.enableLog(true)
			.setMaxConnectCount(7)
			.setOperateTimeout(5000)
		val scanRuleConfig = BleScanRuleConfig.Builder()
			.setDeviceName(true, prefixName)
			.setScanTimeOut(15000)
			.build()
		BleManager.getInstance().initScanRule(scanRuleConfig)
	}

	/**
	 * 开始扫描
	 */
	override fun startSearch() {
		bleView?.onScan()
		// The view is told about the scan before it starts, so it updates even if scanning yields
		// nothing.
		BleManager.getInstance().scan(bleScanCallback)
	}

	override fun stopSearch() {
		try {
			BleManager.getInstance().cancelScan()
		} catch (e: Exception) {

		}
	}

	override fun connect() {
	}

	/**
	 * Destroying the manager means bleInit has to run again before this presenter can scan.
	 */
	override fun disConnect() {
		Log.d("AAAAA", "页面关闭 断开连接 取消搜索")
		stopSearch()
		BleManager.getInstance().disconnectAllDevice()
		BleManager.getInstance().destroy()
	}

	override fun getData(reConnect: Boolean) {

	}

	/**
	 * Reset when each scan starts; read at scan end to decide whether to report noDevice.
	 */
	private var hasDevice: Boolean = false
	private val bleScanCallback = object : BleScanCallback() {
		override fun onScanStarted(success: Boolean) {
			Log.e("AAAAA", "开始扫描")
			hasDevice = false
		}

		override fun onScanning(result: FastBleDevice?) {
			// Every non-null result triggers a connect attempt, and the first one cancels the scan
			// through onStartConnect.
			hasDevice = result != null
			Log.e("AAAAA", "扫描中：hasDevice=$hasDevice")
			if (hasDevice) {
				connectDevice(result!!)
			}
		}

		override fun onScanFinished(scanResultList: MutableList<FastBleDevice>) {
			Log.e("AAAAA", "扫描结束：hasDevice=$hasDevice")
			// A timeout with no match reports noDevice; a scan that found a device stays silent.
			if (!hasDevice) {
				bleView?.noDevice()
			}
		}
	}

	/**
	 * The connect call is posted 100 ms later on the main looper, not run inline from the scan
	 * callback.
	 */
	private fun connectDevice(bleDevice: FastBleDevice) {
		val handler = Handler(Looper.getMainLooper())
		handler.postDelayed({ BleManager.getInstance().connect(bleDevice, bleConnectCallback) }, 100)
	}

	/**
	 * 连接回调，连接成功后开启通知
	 */
	private val bleConnectCallback = object : BleGattCallback() {
		override fun onStartConnect() {
			Log.d("AAAAA", "开始连接")
			// Stops the scan once connecting begins, which keeps further onScanning results from
			// starting more connections.
			BleManager.getInstance().cancelScan()
		}

		override fun onConnectFail(bleDevice: FastBleDevice?, exception: FastBleException?) {
			bleView?.onConnectFail()
			Log.d("AAAAA", "连接失败")
		}

		override fun onConnectSuccess(
			bleDevice: FastBleDevice?,
			gatt: BluetoothGatt?,
			status: Int
		) {
			bleView?.connectSuccess()
			Log.d("AAAAA", "连接成功")
			// Without both a device and a gatt, the view is told of success but no indication is
			// enabled.
			if (bleDevice != null && gatt != null) {
				indicateData(bleDevice, gatt)
			}
		}

		override fun onDisConnected(
			isActiveDisConnected: Boolean,
			device: FastBleDevice?,
			gatt: BluetoothGatt?,
			status: Int
		) {
			bleView?.onDisconnect()
			Log.d("AAAAA", "连接断开")
		}
	}

	/**
	 * Collects a matching service UUID and, on the first characteristic match inside it, returns
	 * early with [service, characteristic]; otherwise the result may hold fewer than two entries.
	 */
	private fun getServiceAndCharUUid(gatt: BluetoothGatt): ArrayList<String> {
		var serviceUUID = ""
		var charUUID = ""
		val list = ArrayList<String>()
		gatt.services.run {
			for (service in this) {
				var strService = service.uuid.toString()
				if (strService.contains("1810")) {
					serviceUUID = strService
					list.add(serviceUUID)
					for (char in service.characteristics) {
						var strChar = char.uuid.toString()
						if (strChar.contains("2a35")) {
							charUUID = strChar
							list.add(charUUID)
							return list
						}
					}
				}
			}
		}
		return list
	}

	internal fun indicateData(bleDevice: FastBleDevice, gatt: BluetoothGatt) {
		val uuids = getServiceAndCharUUid(gatt)
		// Subscribing happens only with exactly two UUIDs; otherwise the connection stays open
		// without data.
		if (uuids.isNotEmpty() && uuids.size == 2) {
			val handler = Handler(Looper.getMainLooper())

			handler.postDelayed(
				{
					BleManager.getInstance().indicate(
						bleDevice, uuids[0], uuids[1],
						object : BleIndicateCallback() {
							override fun onCharacteristicChanged(data: ByteArray) {
								try {
									// Each value is two little-endian bytes, written as two hex
									// chars per byte; if bytes 1 and 2 are 78 and 00, chars 2..5
									// give "7800", reordered to "0078" and read as 120. Any parse
									// failure, such as a shorter packet, drops that packet without
									// notice.
									val str = HexUtil.formatHexString(data)!!
									// 收缩压
									val sbp = (str.substring(4..5) + str.substring(2..3)).toInt(16).toString()
									// 舒张压
									val dbp = (str.substring(8..9) + str.substring(6..7)).toInt(16).toString()
									// 心跳
									val heartRate = if (prefixName == "Yuwell BP-YE660D") (str.substring(16..17) + str.substring(14..15)).toInt(
										16
									).toString()
									else (str.substring(30..31) + str.substring(28..29)).toInt(16).toString()

									bleView?.showData(
										BleData(
											bloodMeasureHigh = sbp,
											bloodMeasureLow = dbp,
											checkHeartRate = heartRate,
											macAddress = bleDevice.mac
										)
									)
								} catch (e: Exception) {

								}
							}

							override fun onIndicateSuccess() {
								Log.d("AAAAA", "打开通知成功")
							}

							override fun onIndicateFailure(exception: FastBleException) {
								Log.d("AAAAA", "打开通知失败")
							}
						}
					)
				}, 100
			)
		}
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
		// The device code is taken from prefixName rather than from equipmentType, so "Yuwell
		// BP-YE620C" sends "4" and any unlisted name sends "7".
		val handler = AddBloodHandler(
			BaseApplication.getInstance(), sessionId,
			when (prefixName) {
				"Yuwell BP-YE660D" -> "3"
				"Yuwell BP-YE620C" -> "4"
				else -> "7"
			},
			instrumentSn, sbp, dbp, pr, type, storeInput, recordId,
			object : DataCallBack<HealthResultEntity> {
				override fun getData(t: HealthResultEntity?) {
					bleView?.submitDataOk(t, sbp, dbp, pr)
				}

			}
		)
		handler.execute()
	}
}
