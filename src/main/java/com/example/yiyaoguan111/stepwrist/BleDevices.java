package com.example.yiyaoguan111.stepwrist;

/**
 * A wristband seen by the scan: name, address, signal strength and the distance estimated from
 * it (RssiUtil.getDistance).
 */
public class BleDevices {
    private final String name;
    private final String address;
    private final int rssi;
    private double distance;

    public BleDevices(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public double getDistance() {
        return distance;
    }

    public BleDevices setDistance(double distance) {
        this.distance = distance;
        return this;
    }
}
