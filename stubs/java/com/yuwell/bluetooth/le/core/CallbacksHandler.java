// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): callbacks that do nothing, to extend.
package com.yuwell.bluetooth.le.core;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public class CallbacksHandler {
    public static class DefaultCallbacks implements ConnectionObserver, YUBleCallback {
        @Override
        public void onDeviceConnecting(BluetoothDevice device) {
        }

        @Override
        public void onDeviceConnected(BluetoothDevice device) {
        }

        @Override
        public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
        }

        @Override
        public void onDeviceReady(BluetoothDevice device) {
        }

        @Override
        public void onDeviceDisconnecting(BluetoothDevice device) {
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device, int reason) {
        }

        @Override
        public void onBatteryValueRead(BluetoothDevice device, int value) {
        }
    }
}
