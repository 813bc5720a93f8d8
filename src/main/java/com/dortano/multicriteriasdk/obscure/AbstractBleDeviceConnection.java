/*
 * Base class for Bluetooth LE device connections. It opens a link through BleManager2, subscribes
 * to the device's notify and indicate characteristics, and passes each received packet to
 * handleReceivedData. It also gives subclasses write helpers, result builders and a frame builder.
 * connectThenStart stores the device, closes any old GATT and connects, and BleManager2 then calls
 * back onConnectSuccess, onConnectFail or onDisConnected. The volatile connecting flag guards
 * against overlapping attempts: it is set when a connect starts and cleared by stop, a failed
 * connect, a disconnect or a failed subscription. Delayed steps run as RxJava tasks on
 * Schedulers.single(), one shared thread, so their sleeps run one after another, not side by side.
 */
package com.dortano.multicriteriasdk.obscure;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.ResutInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

/**
 * Implementing DetectionListener lets this object receive detection events, though every such
 * callback here has an empty body for subclasses to override.
 */
public abstract class AbstractBleDeviceConnection extends BaseDeviceConnection implements DetectionListener<DeviceDetectionData> {

    /**
     * Supplies the Context used for connect-state broadcasts and for BLUETOOTH_CONNECT permission
     * checks.
     */
    public DeviceHost host;
    /**
     * Must be set, through setSnDevice or connectThenStart, before startConnection or any BLE
     * callback runs, because they read its name and MAC for logging and broadcasts.
     */
    public SNDevice snDevice;

    /**
     * Holds the GATT from the last successful connection. Closing it does not null the field, so
     * later checks still see the old object.
     */
    public BluetoothGatt gatt;
    public final String tag = "a0";
    /**
     * Assigned in onConnectSuccess. The write, notify, indicate and MTU calls all address this
     * device, so they need a completed connection first.
     */
    public BleDevice bleDevice;
    public BoothDeviceConnectState connectState = new BoothDeviceConnectState(0);
    /**
     * Volatile because BLE callbacks and the single-scheduler cleanup tasks write it, while
     * connectThenStart reads it on the caller's thread.
     */
    public volatile boolean connecting = false;
    /**
     * Holds the first service UUID, stored when notification or indication is enabled. The write
     * helpers send to this service, so they belong after onReady.
     */
    public String serviceUuid = "";

    public AbstractBleDeviceConnection(DeviceHost host) {
        this.host = host;
    }


    @Override
    public synchronized void connectThenStart(SNDevice sn) {
        LogUtils.i(tag, "connectThenStart: ");
        // A request made while an attempt or session is active is dropped, not queued. Call stop
        // first to force a reconnect.
        if (connecting) {
            LogUtils.i(tag, "connectThenStart: 连接未断开");
            return;
        }
        setSnDevice(sn);
        // Despite its name, closeGatt also starts the new connection.
        closeGatt();
    }

    /**
     * Hook called about one second after each successful notify or indicate subscription, so it
     * can run twice when both characteristic sets are present.
     */
    public void onReady() {
    }

    public void setSnDevice(SNDevice sn) {
        this.snDevice = sn;
    }


    public final void closeGatt() {
        if (gatt != null) {
            // On Android 12+ the GATT may only be touched with the BLUETOOTH_CONNECT permission
            if (isAndroid12OrLater()) {
                if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                        == PackageManager.PERMISSION_GRANTED) {
                    gatt.close();
                }
            } else {
                gatt.close();
            }
        }
        // Runs whether or not there was a GATT to close, and even when the permission check on
        // Android 12+ left it open.
        startConnection();

    }

    public final boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Passes this object as the connect callback, so BleManager2 reports back through
     * onConnectSuccess, onConnectFail and onDisConnected.
     */
    public final void startConnection() {
        LogUtils.i(tag, "setupConnection: 连接Ble设备：（" + snDevice.getName() + "：" + snDevice.getMac() + "）");
        // Set before connecting so that a connectThenStart arriving during the attempt returns
        // early.
        connecting = true;
        BleManager2.getInstance().connect(snDevice.getMac(), this);
    }


    @Override
    public void disconnect2() {
        LogUtils.d(tag, "disconnect: ");

        // Any exception thrown by the disconnect is swallowed, so callers get no sign that it
        // failed.
        try {
            BleManager2.getInstance().disconnect(bleDevice);
        } catch (Exception e) {

        }
    }


    @Override
    public void stop() {
        // Cleared before disconnecting so a later connectThenStart is not refused while the
        // disconnect callback is still pending.
        connecting = false;
        disconnect2();
    }


    /**
     * Detection-listener callbacks that do nothing at this level.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStateChanged(boolean connected) {
    }


    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // Stored first so a later closeGatt or cleanup task can close this GATT.
        this.gatt = gatt;
        // Broadcasts connect state 2 for this device. onDisConnected broadcasts state 0.
        SnDeviceReceiver.sendConnectState(host.getContext(), snDevice, new BoothDeviceConnectState(2));
        LogUtils.i(tag, "onConnectSuccess Ble设备（" + this.snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）连接成功");
        this.bleDevice = bleDevice;
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                // Waits 500 ms after connecting before subscribing. This runs on the single
                // scheduler, not the callback thread.
                Thread.sleep(500);
                // Notification is enabled before indication. Both write serviceUuid with the same
                // first service UUID, and either one returns quietly when its characteristic list
                // is empty.
                enableNotification();
                enableIndication();

            }
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtils.i(tag, "onConnectFail: 连接Ble设备：（" + snDevice.getName() + "：" + snDevice.getMac() + "）" + exception.getDescription());
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                // After 2 s it closes the gatt field. This method never sets that field, so it
                // refers to the GATT of an earlier successful connection, if there was one.
                Thread.sleep(2000);
                if (gatt != null) {
                    if (isAndroid12OrLater()) {
                        if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                                == PackageManager.PERMISSION_GRANTED) {
                            gatt.close();
                        }
                    } else {
                        gatt.close();

                    }
                }
                // Cleared only after the delayed close, so connectThenStart stays blocked for
                // about 2 s after a failure.
                connecting = false;
            }
        }).subscribeOn(Schedulers.single()).subscribe();

    }

    /**
     * Empty hook. The subscription callbacks below send their data to handleReceivedData, not
     * here.
     */
    public void onDataReceived(byte[] datas, byte[] rawDatas) {
    }


    @Override
    public void onDisConnected(boolean isActive, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.i(tag, "onDisConnected Ble设备（" + this.snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）断开连接");
        // A fresh state object with value 0 is broadcast on every disconnect.
        SnDeviceReceiver.sendConnectState(host.getContext(), snDevice, new BoothDeviceConnectState(0));
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                Thread.sleep(1000);
                // Inside this task, gatt is the callback's parameter, which shadows the field, so
                // the GATT handed to onDisConnected is the one closed.
                if (gatt != null) {
                    if (isAndroid12OrLater()) {
                        if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                                == PackageManager.PERMISSION_GRANTED) {
                            gatt.close();
                        }
                    } else {
                        gatt.close();
                    }

                }
                // Re-enables connectThenStart about 1 s after the disconnect.
                connecting = false;
            }
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    @Override
    public void onTimeChanged(long second) {
    }

    @Override
    public void onProgress(String name, int precent) {
    }

    @Override
    public void onMessage(String msg) {
    }


    @Override
    @Deprecated
    public void onWarning(String warning) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }


    @Override
    public void onFileSaved(File dataFile) {
    }

    public void writeFrame(UUID characterId, byte[] frame, int delayMs, WriteListener writeListener) {
        // Logs the frame as hex. The write result callbacks are empty, so success and failure are
        // not reported to the caller.
        LogUtils.i(tag, "writeCharacteristic: (" + snDevice.getName() + "----" + snDevice.getMac() + "----" + characterId + "：" + HexUtils.bytesToHex(frame));
        try {
            BleManager2.getInstance().write(bleDevice, serviceUuid, characterId.toString(), frame, new WriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {

                }

                @Override
                public void onWriteSuccess(int total, int current, byte[] justwrite) {

                }
            });
        } catch (Exception e) {
            LogUtils.d(tag, "writeCharacteristic: " + e.getMessage());
        }


    }

    /**
     * 写数据
     *
     * @param characterId 写数据特征值
     * @param frame
     */
    public void writeDataWithResponse(UUID characterId, byte[] frame, boolean withRespon) {
        try {
            // Response mode comes from withRespon, while the next two arguments are fixed at true
            // and 1. Failures are only logged.
            BleManager2.getInstance().writeWithOptions(bleDevice, serviceUuid, characterId.toString(), frame, withRespon, true, 1, new WriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                    LogUtils.d(tag, "onWriteFailure: " + exception.toString());
                }

                @Override
                public void onWriteSuccess(int total, int current, byte[] justwrite) {

                }

            });
        } catch (Exception e) {
            LogUtils.d(tag, "writeCharacteristic: " + e.getMessage());
        }

    }

    /**
     * 写数据
     *
     * @param characterId 写数据特征值
     * @param frame
     */
    public void writeData(UUID characterId, byte[] frame) {
        try {
            // Plain write to serviceUuid. A thrown exception, such as a bad characteristic, is
            // caught and logged, not passed to the caller.
            BleManager2.getInstance().write(bleDevice, serviceUuid, characterId.toString(), frame, new WriteCallback() {
                @Override
                public void onWriteFailure(BleException exception) {
                    LogUtils.d(tag, "onWriteFailure: " + exception.toString());
                }

                @Override
                public void onWriteSuccess(int total, int current, byte[] justwrite) {

                }

            });
        } catch (Exception e) {
            LogUtils.d(tag, "writeCharacteristic: " + e.getMessage());
        }

    }


    public void requestMtu() {
        // Asks for an MTU of 512. Both callbacks are empty, so the granted size is neither stored
        // nor reported.
        BleManager2.getInstance().setMtu(bleDevice, 512, new MtuCallback() {
            @Override
            public void onMtuChanged(final int mtu) {

            }

            @Override
            public void onMtuFailure(BleException exception) {
            }
        });

    }

    public void enableIndication() {
        // Only the first UUID of each array is used. An empty or null array skips the indication
        // with no log line.
        UUID[] characterId = getIndicateUuids();
        UUID[] serviceUUID = getServiceUuids();
        if (characterId == null || characterId.length == 0) {
            return;
        }
        if (serviceUUID == null || serviceUUID.length == 0) {
            return;
        }
        serviceUuid = serviceUUID[0].toString();
        BleManager2.getInstance().indicate(bleDevice, serviceUuid, characterId[0].toString(), new IndicateCallback() {
            @Override
            public void onIndicateFailure(BleException exception) {
                LogUtils.i(tag, "onIndicateFailure ：（" + snDevice.getName() + "）");
                // On failure the link is disconnected at once, then closed 1 s later, and
                // connecting is cleared so a new attempt can start.
                if (gatt != null) {
                    if (isAndroid12OrLater()) {
                        if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                                == PackageManager.PERMISSION_GRANTED) {
                            gatt.disconnect();
                        }
                    } else {
                        gatt.disconnect();

                    }

                }
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                        Thread.sleep(1000);
                        if (gatt != null) {
                            if (isAndroid12OrLater()) {
                                if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    gatt.close();
                                }
                            } else {
                                gatt.close();
                            }
                        }
                        connecting = false;


                    }
                }).subscribeOn(Schedulers.single()).subscribe();

            }

            @Override
            public void onCharacteristicChanged(byte[] data) {

                // isLogSuppressed lets a subclass silence the per-packet hex log for chatty
                // devices. The data is still handled.
                if (!isLogSuppressed()) {
                    LogUtils.i(tag, "Indicate ：收到来自设备（" + snDevice.getName() + "----" + bleDevice.getName() + " ：" + bleDevice.getMac() + "）的消息 ：" + HexUtils.bytesToHexString(data));

                }
                // The payload goes to handleReceivedData with null as its first argument. The
                // notify path does the same.
                handleReceivedData(null, data);
            }

            @Override
            public void onIndicateSuccess() {
                LogUtils.i(tag, "onIndicateSuccess ：（" + snDevice.getName() + "）");
                // A successful subscription triggers onReady after a 1 s delay on the single
                // scheduler.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                        Thread.sleep(1000);
                        onReady();

                    }
                }).subscribeOn(Schedulers.single()).subscribe();


            }
        });
    }

    public void enableNotification() {
        LogUtils.d(tag, "enableNotification: ");

        // Mirrors enableIndication with the notify UUIDs: it uses only the first entries and
        // returns silently when either array is empty.
        UUID[] characterId = getNotifyUuids();
        UUID[] serviceUUID = getServiceUuids();
        if (characterId == null || characterId.length == 0) {
            return;
        }
        if (serviceUUID == null || serviceUUID.length == 0) {

            return;
        }
        serviceUuid = serviceUUID[0].toString();
        BleManager2.getInstance().notify(bleDevice, serviceUUID[0].toString(), characterId[0].toString(), new NotifyCallback() {
            @Override
            public void onNotifyFailure(BleException exception) {
                LogUtils.i(tag, "onNotifyFailure ：设备连接错误（" + snDevice.getName() + "）  exception：" + exception.toString());
                // Same recovery as the indicate failure: disconnect now, close after 1 s, then
                // clear connecting.
                if (gatt != null) {
                    if (isAndroid12OrLater()) {
                        if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                                == PackageManager.PERMISSION_GRANTED) {
                            gatt.disconnect();
                        }
                    } else {
                        gatt.disconnect();
                    }

                }
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                        Thread.sleep(1000);
                        if (gatt != null) {
                            if (isAndroid12OrLater()) {
                                if (ActivityCompat.checkSelfPermission(host.getContext(), Manifest.permission.BLUETOOTH_CONNECT)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    gatt.close();
                                }
                            } else {
                                gatt.close();
                            }
                        }
                        connecting = false;


                    }
                }).subscribeOn(Schedulers.single()).subscribe();


            }

            @Override
            public void onNotifySuccess() {
                LogUtils.i(tag, "onNotifySuccess ：通知成功（" + snDevice.getName() + "）");
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                        Thread.sleep(1000);
                        onReady();


                    }
                }).subscribeOn(Schedulers.single()).subscribe();

            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Logs only when a device is connected and logging is not suppressed.
                if (bleDevice != null && !isLogSuppressed()) {
                    LogUtils.i(tag, "Notify ：收到来自设备（" + snDevice.getName() + "----" + bleDevice.getName() + " ：" + bleDevice.getMac() + "）的消息 ：" + HexUtils.bytesToHexString(data));
                }
                handleReceivedData(null, data);
            }
        });
    }


    /**
     * Returns false here, so packet logging is on unless a subclass overrides it.
     */
    public boolean isLogSuppressed() {
        return false;
    }


    public ResutInfo buildResultWithIndicator(String value, String unit, String indicator) {
        // Returns null only when the value is null or empty and the unit is null. The indicator
        // alone never prevents creating the result.
        if (TextUtils.isEmpty(value) && unit == null) {
            return null;
        }
        ResutInfo resutInfo = new ResutInfo();
        resutInfo.setValue(value);
        // Set whatever its value, including null.
        resutInfo.setIndicatorOriginalResult(indicator);
        if (unit != null) {
            resutInfo.setUnit(unit);

        }

        return resutInfo;
    }

    public ResutInfo buildResult(String bloodOxygen, String oxygenUnit) {
        // For example, buildResult("", "%") still returns a result with an empty value and unit
        // "%", while buildResult(null, null) returns null.
        if (TextUtils.isEmpty(bloodOxygen) && oxygenUnit == null) {
            return null;
        }
        ResutInfo resutInfo = new ResutInfo();
        resutInfo.setValue(bloodOxygen);
        if (oxygenUnit != null) {
            resutInfo.setUnit(oxygenUnit);

        }

        return resutInfo;
    }


    public void setErrorInfo(DeviceDetectionData data, byte err) {
        // Bytes 0 to 9 each set one message and the matching code "E-0" to "E-9".
        switch (err) {

            case 0:
                data.setErrorMsg("仪器异常");
                data.setErrorCode("E-0");
                break;
            case 1:
                data.setErrorMsg("电力不足");
                data.setErrorCode("E-1");
                break;
            case 2:
                data.setErrorMsg("超过仪器测试温度范围");
                data.setErrorCode("E-2");
                break;
            case 3:
                data.setErrorMsg("错误操作，比如使用用过的试条");
                data.setErrorCode("E-3");
                break;
            case 4:
                data.setErrorMsg("校正码检测失败");
                data.setErrorCode("E-4");
                break;
            case 5:
                data.setErrorMsg("仪器吸入样本到测试完成之间，拔条");
                data.setErrorCode("E-5");
                break;
            case 6:
                data.setErrorMsg("仪器参数错误");
                data.setErrorCode("E-6");
                break;
            case 7:
                data.setErrorMsg("吸样不足");
                data.setErrorCode("E-7");
                break;
            case 8:
                data.setErrorMsg("吸样不畅");
                data.setErrorCode("E-8");
                break;
            case 9:
                data.setErrorMsg("红细胞压积异常");
                data.setErrorCode("E-9");
                break;
            // Any other byte, including negative values, leaves the message and code as they were.
            default:
                break;
        }
    }


    /**
     * Builds an uppercase hex frame: header, a length, then command, sn and controlType, and
     * finally a one-byte checksum.
     */
    public String buildFrame(String command, String sn, String controlType) {
        StringBuffer frame = new StringBuffer();
        String head = "534E";
        frame.append(head);
        // The "00" is added only for counting, so the length includes one more byte than the three
        // fields, the slot the checksum fills.
        String packageContent = command + sn + controlType + "00";
        byte[] byteArr = HexUtils.hexToBytes(packageContent);
        int sum = 0;
        int length = byteArr.length;
        String packageLen = HexUtils.intToHex(length);
        frame.append(packageLen);
        // The checksum covers the length and the three fields but not the header.
        packageContent = packageLen + command + sn + controlType;
        frame.append(command).append(sn).append(controlType);
        byteArr = HexUtils.hexToBytes(packageContent);
        // Each byte is added as a signed Java byte.
        for (byte b : byteArr) {
            sum += b;
        }
        String sumStr = HexUtils.intToHex(sum);
        // Keeps only the low two hex digits. If intToHex returns "1A3", only "A3" is appended.
        if (sumStr.length() > 2) {
            sumStr = sumStr.substring(sumStr.length() - 2);
            frame.append(sumStr);
        } else {
            frame.append(sumStr);
        }
        // Upper-casing makes lowercase input hex appear uppercase in the result.
        return frame.toString().toUpperCase();


    }

}
