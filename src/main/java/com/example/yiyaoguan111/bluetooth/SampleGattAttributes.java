package com.example.yiyaoguan111.bluetooth;

/**
 * GATT service and characteristic UUIDs that BluetoothLeService uses: the standard Bluetooth
 * blood pressure service and its measurement characteristic.
 */
public class SampleGattAttributes {
    public static final String SR_BLOOD_PRESSURE_MEASURE = "00001810-0000-1000-8000-00805f9b34fb";
    public static final String CH_BLOOD_PRESSURE_MEASURE = "00002a35-0000-1000-8000-00805f9b34fb";
}
