// Stand-in for the FastBle library (not served by Maven Central): connection events.
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.FastBleDevice;
import com.clj.fastble.exception.FastBleException;

public abstract class BleGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(FastBleDevice bleDevice, FastBleException exception);

    public abstract void onConnectSuccess(FastBleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, FastBleDevice device, BluetoothGatt gatt, int status);
}
