/*
 * Stand-in for the ECG vendor SDK's link factory (see base/CommunicationManager).
 */
package com.valberia.pm10.code;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.valberia.pm10.code.base.CommunicationManager;
import com.valberia.pm10.code.base.ValberiaDevice;

public class CommunicationFactory {
    private static final CommunicationFactory INSTANCE = new CommunicationFactory();

    public static CommunicationFactory getInstance() {
        return INSTANCE;
    }

    /** A BLE device gets a GATT link; a classic one a link that no device answers here. */
    public CommunicationManager createCommunication(Context context, BluetoothDevice bluetoothDevice, ValberiaDevice device) {
        if (context == null || bluetoothDevice == null || device == null) return null;
        return bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE
                ? new CommunicationManager(device, context, bluetoothDevice) : new CommunicationManager(device);
    }

    public CommunicationManager createCommunication(UsbManager usbManager, UsbDevice usbDevice, ValberiaDevice device) {
        return usbManager == null || usbDevice == null || device == null ? null : new CommunicationManager(device);
    }
}
