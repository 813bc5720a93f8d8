/*
 * Stand-in for the ECG vendor SDK's device factory: picks the device model for a link.
 */
package com.valberia.pm10.code;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import com.valberia.pm10.code.base.ValberiaDevice;
import com.valberia.pm10.code.bean.DeviceType;

public class DeviceFactory {
    private static final DeviceFactory INSTANCE = new DeviceFactory();

    public static DeviceFactory getInstance() {
        return INSTANCE;
    }

    /** BLE links get Pm10BleDevice, classic links ClassicDevice or Pm20Device; an unknown type none. */
    public ValberiaDevice createDevice(BluetoothDevice bluetoothDevice, DeviceType type) {
        if (bluetoothDevice == null || type == null) return null;
        if (type == DeviceType.PM20) return new Pm20Device();
        return bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE ? new Pm10BleDevice() : new ClassicDevice();
    }

    /** A USB cable speaks the PM10 protocol (HID reports). */
    public ValberiaDevice createDevice(UsbDevice usbDevice) {
        return usbDevice == null ? null : new Pm10Device();
    }
}
