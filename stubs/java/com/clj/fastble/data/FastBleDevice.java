// Stand-in for the FastBle library (not served by Maven Central): the device type its callbacks hand out.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class FastBleDevice extends BleDevice {
    public FastBleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        super(device, rssi, scanRecord);
    }
}
