// Stand-in for the wristband pedometer SDK (not served by Maven Central): scans for bands over android.bluetooth and keeps
// the link. A band found by address counts as connected; its step reports (notifications: today's steps in 3 bytes,
// calories in 2, distance in metres in 2, big-endian) go to DataProcessing.
package com.yc.pedometer.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Singleton on the application context that scans for bands, marks one band connected and posts
 * its step notifications to DataProcessing on the main thread.
 */
public class BLEServiceOperate {
    private static BLEServiceOperate instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeService bleService;
    private DeviceScanInterfacer scanListener;
    private ServiceStatusCallback statusCallback;
    private ScanCallback scanCallback;

    private BLEServiceOperate(Context context) {
        this.context = context;
    }

    public static synchronized BLEServiceOperate getInstance(Context context) {
        if (instance == null) {
            instance = new BLEServiceOperate(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isSupportBle4_0() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setDeviceScanListener(DeviceScanInterfacer listener) {
        this.scanListener = listener;
    }

    /**
     * The service is ready at once: status 39 is reported on the main thread.
     */
    public void setServiceStatusCallback(ServiceStatusCallback callback) {
        this.statusCallback = callback;
        // No Android service is bound here: the link object is made in place and the ready status
        // is posted at once, where the real SDK reports it after binding its service.
        if (bleService == null) {
            bleService = new BluetoothLeService();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (statusCallback != null) {
                    statusCallback.OnServiceStatuslt(39);
                }
            }
        });
    }

    public BluetoothLeService getBleService() {
        return bleService;
    }

    public void startLeScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        stopLeScan();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scanListener != null) {
                            scanListener.LeScanCallback(result.getDevice(), result.getRssi());
                        }
                    }
                });
            }
        };
        scanner.startScan(scanCallback);
    }

    public void stopLeScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (scanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
    }

    public boolean connect(String address) {
        if (bleService == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        bleService.onConnected(address);
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
                final byte[] v = c.getValue();
                if (v == null || v.length < 7) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DataProcessing.getInstance(context).onStepData((v[0] & 0xFF) << 16 | (v[1] & 0xFF) << 8 | (v[2] & 0xFF),
                                (v[3] & 0xFF) << 8 | (v[4] & 0xFF), ((v[5] & 0xFF) << 8 | (v[6] & 0xFF)) / 1000f);
                    }
                });
            }
        });
        return true;
    }

    /**
     * Only clears the stored address and reports the drop; the GATT link that connect opened stays
     * open, unlike the real SDK, which ends the band's connection.
     */
    public void disConnect() {
        if (bleService != null) {
            bleService.onDisconnected();
        }
    }

    public void unBindService() {
        disConnect();
        bleService = null;
    }
}
