package com.valberia.pm10.code.bean;

/**
 * Kind of ECG device, resolved from the Bluetooth name prefix (see ValberiaSdk.defineBTPrefix).
 */
public enum DeviceType {
    PM10,
    PM20
}
