// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): device events beside the connection ones.
package com.yuwell.bluetooth.le.core;

import android.bluetooth.BluetoothDevice;

public interface YUBleCallback {
    void onBatteryValueRead(BluetoothDevice device, int value);
}
