package com.valberia.pm10.code.callback;

import android.bluetooth.le.ScanResult;

/**
 * Events of a Bluetooth scan for ECG devices.
 */
public interface BluetoothSearchCallback {
    void onScanResult(ScanResult result);

    void onScanComplete();

    void onScanError(int errorCode);
}
