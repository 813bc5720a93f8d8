package com.valberia.spo2.code.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Events of a scan for oximeters. Error 1: the phone's Bluetooth is off.
 */
public interface BluetoothSearchCallback {
    void onSearchError(int errorCode);

    void onSearchComplete();

    void onDeviceFound(BluetoothDevice device, int rssi, byte[] record);
}
