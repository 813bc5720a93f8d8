package com.valberia.pm10.code.bean;

/**
 * Settings of an ECG device. The heart-rate alarm thresholds are in beats per minute: a valid
 * setting has a slow threshold from 25 to 299, below the hurry threshold.
 */
public class DeviceParameter {
    /**
     * Which records a data request covers: all of them, or only those not yet uploaded.
     */
    public enum DataType {
        ALL,
        UPLOAD
    }

    /**
     * Speed of the record transfer.
     */
    public enum TransSpeed {
        FAST,
        SLOW
    }

    private int deviceheartSlowThreshold;
    private int deviceheartHurryThreshold;

    public int getDeviceheartSlowThreshold() {
        return deviceheartSlowThreshold;
    }

    public void setDeviceheartSlowThreshold(int deviceheartSlowThreshold) {
        this.deviceheartSlowThreshold = deviceheartSlowThreshold;
    }

    public int getDeviceheartHurryThreshold() {
        return deviceheartHurryThreshold;
    }

    public void setDeviceheartHurryThreshold(int deviceheartHurryThreshold) {
        this.deviceheartHurryThreshold = deviceheartHurryThreshold;
    }
}
