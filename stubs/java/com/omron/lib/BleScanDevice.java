// Stand-in for the blood-pressure meter SDK's found device (com.omron.lib.BleScanDevice), which no
// registry serves.
package com.omron.lib;

public class BleScanDevice {
    private final String deviceType;
    private final String name;
    private final String address;
    private final int deviceCategory;

    public BleScanDevice(String deviceType, String name, String address, int deviceCategory) {
        this.deviceType = deviceType;
        this.name = name;
        this.address = address;
        this.deviceCategory = deviceCategory;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceCategory() {
        return deviceCategory;
    }
}
