// Stand-in for the wristband pedometer SDK (not served by Maven Central): a band seen by the scan.
package com.yc.pedometer.sdk;

import android.bluetooth.BluetoothDevice;

public interface DeviceScanInterfacer {
    void LeScanCallback(BluetoothDevice device, int rssi);
}
