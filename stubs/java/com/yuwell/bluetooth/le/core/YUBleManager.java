// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): holds the observer and callbacks of one meter and
// tells them when a device is connected or dropped. No radio work: the device the service found
// counts as connected and ready at once.
package com.yuwell.bluetooth.le.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public abstract class YUBleManager {
    protected final Context context;
    protected ConnectionObserver observer;
    protected YUBleCallback callbacks;
    protected BluetoothDevice device;

    protected YUBleManager(Context context) {
        this.context = context;
    }

    public void setConnectionObserver(ConnectionObserver observer) {
        this.observer = observer;
    }

    public void setGattCallbacks(YUBleCallback callbacks) {
        this.callbacks = callbacks;
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }

    public void connect(BluetoothDevice device) {
        this.device = device;
        if (observer != null) {
            observer.onDeviceConnecting(device);
            observer.onDeviceConnected(device);
            observer.onDeviceReady(device);
        }
    }

    public void disconnect() {
        BluetoothDevice old = device;
        device = null;
        if (old != null && observer != null) {
            observer.onDeviceDisconnecting(old);
            observer.onDeviceDisconnected(old, ConnectionObserver.REASON_SUCCESS);
        }
    }
}
