/*
 * Connects to a glucose meter through a bound BleService and forwards its readings to the view.
 * bleInit gets the GlucoseManager and shows a scene selection dialog. Only the choice made in that
 * dialog binds the service. When the service connects, the manager and the Callback are handed to
 * the binder. Callback events are then posted to the view on the UI thread. addSugar later submits
 * a chosen value to the server, tagged with the selected scene.
 */
package com.example.yiyaoguan111.bluetooth.newdevice

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.BleData
import com.example.yiyaoguan111.bluetooth.user.YuWell305SugarBleActivity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.httphandler.AddXueTangHandler
import com.example.yiyaoguan111.httphandler.DataCallBack
import com.example.yiyaoguan111.util.ActivityUtil
import com.yuwell.bluetooth.le.core.BleService
import com.yuwell.bluetooth.le.core.CallbacksHandler
import com.yuwell.bluetooth.le.core.YUBleCallback
import com.yuwell.bluetooth.le.core.YUBleManager
import com.yuwell.bluetooth.le.device.gls.CholesterolData
import com.yuwell.bluetooth.le.device.gls.GlucoseData
import com.yuwell.bluetooth.le.device.gls.GlucoseManager
import com.yuwell.bluetooth.le.device.gls.GlucoseManagerCallbacks
import com.yuwell.bluetooth.le.device.gls.HemoglobinData
import com.yuwell.bluetooth.le.device.gls.UrineData
import no.nordicsemi.android.ble.observer.ConnectionObserver

class YuWell305SugarPresenter(bleView: IBleView?) : BlePresenter(bleView) {
	/**
	 * Set in bleInit and passed to the binder in onServiceConnected, so bleInit must run before
	 * the service connects.
	 */
	private var mGlucoseManager: GlucoseManager? = null
	/**
	 * True from the moment bindService is issued, so disConnect unbinds only when a bind was
	 * actually requested.
	 */
	private var serviceBound = false
	override fun bleInit() {
		mGlucoseManager = GlucoseManager.getInstance(BaseApplication.getInstance())
		bindBleService()
	}

	/**
	 * Binding waits for the user's pick in the dialog; if the view is not a
	 * YuWell305SugarBleActivity, nothing is bound and no scene is set.
	 */
	private fun bindBleService() {
		(bleView as? YuWell305SugarBleActivity)?.let { activity ->
			ActivityUtil.showXueTangSelectDialog(activity
			) {
				// Stored before binding so that any later addSugar call sends the chosen scene.
				scene = it
				val intent = Intent(activity, BleService::class.java)
				activity.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
				serviceBound = true
			}
		}
	}

	/**
	 * Starts false and becomes true only in onDeviceDisconnected, so a manual rescan is possible
	 * only after a device has disconnected.
	 */
	private var canStartSearch = false
	/**
	 * Scanning is started on the binder, so this does nothing until onServiceConnected has stored
	 * one.
	 */
	override fun startSearch() {
		if (!canStartSearch) {
			return
		}
		serviceBinder?.scanBleDevice()
		bleView?.runOnUiThread {
			it.onScan()
		}
	}

	override fun connect() {
	}

	/**
	 * Disconnecting the device comes before unbinding, while serviceBinder is still set.
	 */
	override fun disConnect() {
		serviceBinder?.disconnect()
		if (serviceBound) {
			(bleView as? Activity)?.unbindService(mServiceConnection)
			serviceBound = false
		}
	}

	private var serviceBinder: BleService.LocalBinder? = null
	private val mCallbacksHandler = Callback()
	/**
	 * On connection, the binder gets the manager plus the same Callback instance, used both as
	 * connection observer and as data callback.
	 */
	private val mServiceConnection: ServiceConnection = object : ServiceConnection {
		override fun onServiceConnected(name: ComponentName, service: IBinder) {
			serviceBinder = service as? BleService.LocalBinder
			serviceBinder?.setBleManager(
				mGlucoseManager as YUBleManager, mCallbacksHandler as ConnectionObserver,
				mCallbacksHandler as YUBleCallback
			)
			bleView?.onScan()
		}

		override fun onServiceDisconnected(name: ComponentName) {
			serviceBinder = null
		}
	}

	override fun getData(reConnect: Boolean) {

	}

	override fun stopSearch() {
	}

	/**
	 * Remains "0" unless the dialog in bindBleService reports a choice.
	 */
	private var scene = "0"
	/**
	 * The server reply is handed to submitDataOk along with the glu that was submitted, so the
	 * view can match the result to the value it sent.
	 */
	fun addSugar(
		equipmentType: String,
		instrumentSn: String,
		glu: String,
		sessionId: String,
		type: String,
		storeInput: String,
		recordId: String
	) {
		val handler = AddXueTangHandler(
			BaseApplication.getInstance(), sessionId,
			equipmentType, instrumentSn, glu, type, storeInput, recordId,
			scene,
			object : DataCallBack<HealthResultEntity> {
				override fun getData(t: HealthResultEntity?) {
					bleView?.submitDataOk(t, glu)
				}
			}
		)
		handler.execute()
	}

	// Runs the action on the UI thread when the view is an Activity
	fun IBleView.runOnUiThread(action: (IBleView) -> Unit) {
		// When the view is not an Activity, the action is never run.
		val view = this
		(view as? Activity)?.runOnUiThread { action(view) }
	}

	/**
	 * Receives device events from the manager; only connect, disconnect and live glucose readings
	 * reach the view, and the other callbacks are ignored.
	 */
	private inner class Callback : CallbacksHandler.DefaultCallbacks(),
		GlucoseManagerCallbacks {

		override fun onDeviceConnected(device: BluetoothDevice) {
			bleView?.runOnUiThread {
				it.connectSuccess()
			}
		}

		override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
			bleView?.runOnUiThread {
				// Set on the UI thread inside the posted action, enabling startSearch from then
				// on.
				canStartSearch = true
				it.onDisconnect()
			}
		}

		override fun onModeChange(type: Int) {
		}

		override fun onMeasureType(nType: Int) {
		}

		override fun onDeviceReady(device: BluetoothDevice) {
		}

		override fun onBatteryValueRead(device: BluetoothDevice, value: Int) {
		}

		/**
		 * Only the reading's value and the device MAC are passed on, with the value converted with
		 * toString.
		 */
		override fun onGlucoseMeasurementRead(device: BluetoothDevice, data: GlucoseData) {
			bleView?.runOnUiThread {
				it.showData(
					BleData(
						glu = data.value.toString(),
						macAddress = device.address
					)
				)
			}
		}

		override fun onBloodTook() {
		}

		override fun onGlucoseErrorRead(device: BluetoothDevice, errorCode: Int) {

		}

		override fun onHistoryMeasurementRead(device: BluetoothDevice, glucoseData: GlucoseData) {

		}

		override fun onHistoryGlucoseMeasurementsRead(
			device: BluetoothDevice,
			data: List<GlucoseData>
		) {

		}

		override fun onCholesterolMeasurementRead(
			device: BluetoothDevice,
			data: CholesterolData
		) {
		}

		override fun onHemoglobinMeasurementRead(device: BluetoothDevice, data: HemoglobinData) {
		}

		override fun onUrineMeasurementRead(device: BluetoothDevice, data: UrineData) {
		}
	}
}
