package com.dortano.multicriteriasdk.obscure;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

/**
 * The SDK's GATT layer: one BluetoothGatt per address, connect events to the device connection,
 * subscriptions by service and characteristic, and writes.
 */
public class BleManager2 {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager2 INSTANCE = new BleManager2();

    private Context context;
    private final Map<String, BluetoothGatt> gatts = Collections.synchronizedMap(new HashMap<String, BluetoothGatt>());
    private final Map<String, NotifyCallback> notifyCallbacks = Collections.synchronizedMap(new HashMap<String, NotifyCallback>());
    private final Map<String, IndicateCallback> indicateCallbacks = Collections.synchronizedMap(new HashMap<String, IndicateCallback>());
    private final Map<String, MtuCallback> mtuCallbacks = Collections.synchronizedMap(new HashMap<String, MtuCallback>());
    private final Map<String, CountDownLatch> writeLatches = Collections.synchronizedMap(new HashMap<String, CountDownLatch>());

    public static BleManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void connect(String mac, final BaseDeviceConnection connection) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        connection.onStartConnect();
        if (adapter == null || context == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            connection.onConnectFail(null, new BleException(100, "bluetooth not available or bad address " + mac));
            return;
        }
        final BluetoothDevice device = adapter.getRemoteDevice(mac);
        final BleDevice bleDevice = new BleDevice(device, 0, null);
        final String key = mac;
        BluetoothGatt gatt = device.connectGatt(context, false, new BluetoothGattCallback() {
            private boolean connected;

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connected = true;
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatts.remove(key);
                    CountDownLatch pending = writeLatches.remove(key);
                    if (pending != null) {
                        pending.countDown();
                    }
                    if (connected) {
                        connection.onDisConnected(false, bleDevice, gatt, status);
                    } else {
                        connection.onConnectFail(bleDevice, new BleException(status, "connect failed, status " + status));
                    }
                    gatt.close();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                connection.onConnectSuccess(bleDevice, gatt, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                String id = key + characteristic.getUuid();
                byte[] value = characteristic.getValue();
                NotifyCallback notify = notifyCallbacks.get(id);
                if (notify != null) {
                    notify.onCharacteristicChanged(value);
                }
                IndicateCallback indicate = indicateCallbacks.get(id);
                if (indicate != null) {
                    indicate.onCharacteristicChanged(value);
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                CountDownLatch done = writeLatches.remove(key);
                if (done != null) {
                    done.countDown();
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                MtuCallback callback = mtuCallbacks.remove(key);
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onMtuChanged(mtu);
                } else {
                    callback.onMtuFailure(new BleException(status, "mtu change failed"));
                }
            }
        });
        if (gatt != null) {
            gatts.put(key, gatt);
        }
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        BluetoothGatt gatt = gatts.get(bleDevice.getMac());
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    private BluetoothGattCharacteristic find(BleDevice bleDevice, String serviceUuid, String characteristicUuid) {
        BluetoothGatt gatt = bleDevice == null ? null : gatts.get(bleDevice.getMac());
        if (gatt == null || serviceUuid == null || serviceUuid.isEmpty()) {
            return null;
        }
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    private boolean subscribe(BleDevice bleDevice, BluetoothGattCharacteristic characteristic, byte[] cccdValue) {
        BluetoothGatt gatt = gatts.get(bleDevice.getMac());
        if (!gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(cccdValue);
            return gatt.writeDescriptor(descriptor);
        }
        return true;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, NotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = find(bleDevice, serviceUuid, characteristicUuid);
        if (characteristic == null || !subscribe(bleDevice, characteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            callback.onNotifyFailure(new BleException(101, "this characteristic not support notify"));
            return;
        }
        notifyCallbacks.put(bleDevice.getMac() + characteristic.getUuid(), callback);
        callback.onNotifySuccess();
    }

    public void indicate(BleDevice bleDevice, String serviceUuid, String characteristicUuid, IndicateCallback callback) {
        BluetoothGattCharacteristic characteristic = find(bleDevice, serviceUuid, characteristicUuid);
        if (characteristic == null || !subscribe(bleDevice, characteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
            callback.onIndicateFailure(new BleException(101, "this characteristic not support indicate"));
            return;
        }
        indicateCallbacks.put(bleDevice.getMac() + characteristic.getUuid(), callback);
        callback.onIndicateSuccess();
    }

    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, WriteCallback callback) {
        writeWithOptions(bleDevice, serviceUuid, characteristicUuid, data, true, true, 0, callback);
    }

    /**
     * With split on, data longer than 20 bytes goes out in 20-byte packets, intervalMs apart.
     */
    public void writeWithOptions(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data,
                                 boolean withResponse, boolean split, long intervalMs, WriteCallback callback) {
        BluetoothGattCharacteristic characteristic = find(bleDevice, serviceUuid, characteristicUuid);
        if (characteristic == null || data == null) {
            callback.onWriteFailure(new BleException(102, "this characteristic not support write"));
            return;
        }
        characteristic.setWriteType(withResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        BluetoothGatt gatt = gatts.get(bleDevice.getMac());
        int packet = split ? 20 : Math.max(data.length, 1);
        int total = (data.length + packet - 1) / packet;
        for (int i = 0; i < total; i++) {
            int from = i * packet;
            byte[] part = java.util.Arrays.copyOfRange(data, from, Math.min(data.length, from + packet));
            CountDownLatch done = new CountDownLatch(1);
            if (withResponse) {
                writeLatches.put(bleDevice.getMac(), done);
            }
            characteristic.setValue(part);
            if (!gatt.writeCharacteristic(characteristic)) {
                writeLatches.remove(bleDevice.getMac());
                callback.onWriteFailure(new BleException(102, "gatt writeCharacteristic fail"));
                return;
            }
            callback.onWriteSuccess(total, i + 1, part);
            if (withResponse && i + 1 < total) {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            if (intervalMs > 0 && i + 1 < total) {
                try {
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, MtuCallback callback) {
        BluetoothGatt gatt = bleDevice == null ? null : gatts.get(bleDevice.getMac());
        if (gatt == null) {
            callback.onMtuFailure(new BleException(103, "not connected"));
            return;
        }
        mtuCallbacks.put(bleDevice.getMac(), callback);
        if (!gatt.requestMtu(mtu)) {
            mtuCallbacks.remove(bleDevice.getMac());
            callback.onMtuFailure(new BleException(103, "gatt requestMtu fail"));
        }
    }
}
