// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): the bound service that scans for a meter and
// connects its manager to the first one found (a device whose name contains "yuwell").
package com.yuwell.bluetooth.le.core;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public class BleService extends Service {
    private final LocalBinder binder = new LocalBinder();
    private YUBleManager manager;
    private ScanCallback scanCallback;

    public class LocalBinder extends Binder {
        public void setBleManager(YUBleManager bleManager, ConnectionObserver observer, YUBleCallback callbacks) {
            manager = bleManager;
            manager.setConnectionObserver(observer);
            manager.setGattCallbacks(callbacks);
            scanBleDevice();
        }

        public void scanBleDevice() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            final BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
            if (scanner == null || manager == null) {
                return;
            }
            stopScan();
            scanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    BluetoothDevice device = result.getDevice();
                    String name = device.getName();
                    if (name != null && name.toLowerCase().contains("yuwell") && manager.getBluetoothDevice() == null) {
                        stopScan();
                        manager.connect(device);
                    }
                }
            };
            scanner.startScan(scanCallback);
        }

        public void disconnect() {
            stopScan();
            if (manager != null) {
                manager.disconnect();
            }
        }
    }

    private void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
