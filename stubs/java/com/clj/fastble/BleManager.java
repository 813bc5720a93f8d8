// Stand-in for the FastBle library (not served by Maven Central): scan, connect and indicate over
// android.bluetooth, with only the calls the app makes. Whatever Bluetooth the host offers (a phone,
// or a shadowed adapter in a test) is the device that answers.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.FastBleDevice;
import com.clj.fastble.exception.FastBleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private final Map<String, BleIndicateCallback> indicateCallbacks = new HashMap<>();
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private ScanCallback scanCallback;
    private Runnable scanTimeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * The flag is ignored here and nothing is logged, unlike FastBle, where enableLog turns its
     * log output on or off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * The count is ignored, so this stub puts no cap on open connections, unlike FastBle, which
     * limits how many devices stay connected at once.
     */
    public BleManager setMaxConnectCount(int count) {
        return this;
    }

    /**
     * The timeout is ignored here, unlike FastBle, which fails an operation that gets no answer
     * within it.
     */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    private boolean matches(String name) {
        String[] names = scanRule.getDeviceNames();
        if (names == null || names.length == 0) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String n : names) {
            if (n != null && (scanRule.isFuzzy() ? name.contains(n) : name.equals(n))) {
                return true;
            }
        }
        return false;
    }

    public void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            callback.onScanStarted(false);
            callback.onScanFinished(new ArrayList<FastBleDevice>());
            return;
        }
        cancelScan();
        final List<FastBleDevice> found = new ArrayList<>();
        final List<String> seen = new ArrayList<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                final BluetoothDevice device = result.getDevice();
                if (seen.contains(device.getAddress()) || !matches(device.getName())) {
                    return;
                }
                seen.add(device.getAddress());
                final FastBleDevice bleDevice = new FastBleDevice(device, result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                found.add(bleDevice);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onScanning(bleDevice);
                    }
                });
            }
        };
        scanner.startScan(scanCallback);
        callback.onScanStarted(true);
        scanTimeout = new Runnable() {
            @Override
            public void run() {
                cancelScan();
                callback.onScanFinished(found);
            }
        };
        handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
        if (scanTimeout != null) {
            handler.removeCallbacks(scanTimeout);
            scanTimeout = null;
        }
    }

    public BluetoothGatt connect(final FastBleDevice bleDevice, final BleGattCallback callback) {
        callback.onStartConnect();
        if (context == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice, new FastBleException(100, "BleManager not initialised"));
            return null;
        }
        final String mac = bleDevice.getMac();
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            private boolean connected;

            @Override
            public void onConnectionStateChange(final BluetoothGatt gatt, final int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connected = true;
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatts.remove(mac);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (connected) {
                                // isActiveDisConnected is always false here, even after
                                // disconnectAllDevice, unlike FastBle, which passes true for a
                                // disconnect the app asked for.
                                callback.onDisConnected(false, bleDevice, gatt, status);
                            } else {
                                callback.onConnectFail(bleDevice, new FastBleException(status, "connect failed, status " + status));
                            }
                        }
                    });
                }
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnectSuccess(bleDevice, gatt, status);
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                final BleIndicateCallback indicate = indicateCallbacks.get(mac + characteristic.getUuid());
                final byte[] value = characteristic.getValue();
                if (indicate != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            indicate.onCharacteristicChanged(value);
                        }
                    });
                }
            }
        });
        if (gatt != null) {
            gatts.put(mac, gatt);
        }
        return gatt;
    }

    public void indicate(FastBleDevice bleDevice, String serviceUuid, String characteristicUuid, BleIndicateCallback callback) {
        BluetoothGatt gatt = gatts.get(bleDevice.getMac());
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onIndicateFailure(new FastBleException(101, "this characteristic not support indicate"));
            return;
        }
        indicateCallbacks.put(bleDevice.getMac() + characteristic.getUuid(), callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        // A characteristic without this descriptor still reports success in this stub, whereas
        // FastBle reports an indicate failure when the descriptor is missing.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
        // Success is reported as soon as the descriptor write is queued, not, as in FastBle, once
        // the descriptor-write callback arrives.
        callback.onIndicateSuccess();
    }

    public void disconnectAllDevice() {
        for (BluetoothGatt gatt : new ArrayList<>(gatts.values())) {
            gatt.disconnect();
            gatt.close();
        }
        gatts.clear();
        indicateCallbacks.clear();
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }
}
