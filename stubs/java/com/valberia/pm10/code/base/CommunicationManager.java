/*
 * Stand-in for the ECG vendor SDK's link layer (the PM10/PM20 device itself is not rebuilt).
 * A link carries the command bytes the device classes send; what the device answers is handed to
 * ValberiaDevice.onDataReceived. A BLE link (made with a context and a Bluetooth device) runs over
 * GATT: the device's characteristic that notifies carries its bytes, the one that takes writes the
 * commands. Other links have no device on this machine: nothing answers, so the device classes run
 * into their own timeouts.
 */
package com.valberia.pm10.code.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.valberia.pm10.code.bean.SdkConstants;
import com.valberia.pm10.code.callback.ConnectCallback;

import java.util.ArrayList;
import java.util.List;

public class CommunicationManager {
    public boolean opened = false;
    protected final ValberiaDevice device;
    /** Command packets written while the link is open, oldest first. */
    public final List<byte[]> written = new ArrayList<>();

    private Context context;
    private BluetoothDevice bluetoothDevice;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic commands;

    public CommunicationManager(ValberiaDevice device) {
        this.device = device;
    }

    /** A BLE link to this Bluetooth device. */
    public CommunicationManager(ValberiaDevice device, Context context, BluetoothDevice bluetoothDevice) {
        this(device);
        this.context = context;
        this.bluetoothDevice = bluetoothDevice;
    }

    public void connect(ConnectCallback callback) {
        if (callback != null) callback.onConnectStatus(SdkConstants.CONNECT_CONNECTING);
        if (bluetoothDevice != null) {
            gatt = bluetoothDevice.connectGatt(context, false, new GattLink(callback));
            return;
        }
        opened = true;
        device.setConnectStatus(true);
        if (callback != null) callback.onConnectStatus(SdkConstants.CONNECT_CONNECTED);
    }

    public void disconnect() {
        opened = false;
        device.setConnectStatus(false);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public void write(byte[] data) {
        if (!opened || data == null) return;
        written.add(data);
        if (gatt != null && commands != null) {
            commands.setValue(data);
            gatt.writeCharacteristic(commands);
        }
    }

    /** Bytes that arrive from the device. */
    public void receive(byte[] data) {
        if (opened) device.onDataReceived(data);
    }

    /** Connects, finds the device's notifying and writable characteristics, then reports the link open. */
    private class GattLink extends BluetoothGattCallback {
        private final ConnectCallback callback;

        GattLink(ConnectCallback callback) {
            this.callback = callback;
        }

        private void report(int status) {
            if (callback != null) callback.onConnectStatus(status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && opened) {
                opened = false;
                device.setConnectStatus(false);
                report(SdkConstants.CONNECT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCharacteristic notify = null;
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if (notify == null && (p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) notify = c;
                    if (commands == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) commands = c;
                }
            }
            if (notify == null) {
                g.disconnect();
                report(SdkConstants.CONNECT_DISCONNECT_SERVICE_UNFOUND);
                return;
            }
            if (!g.setCharacteristicNotification(notify, true)) {
                g.disconnect();
                report(SdkConstants.CONNECT_DISCONNECT_NOTIFY_FAIL);
                return;
            }
            opened = true;
            device.setConnectStatus(true);
            report(SdkConstants.CONNECT_CONNECTED);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            receive(c.getValue());
        }
    }
}
