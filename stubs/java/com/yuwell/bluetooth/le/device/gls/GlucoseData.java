// Stand-in for the Yuwell Bluetooth SDK (not served by Maven Central): one glucose reading in mmol/L.
package com.yuwell.bluetooth.le.device.gls;

public class GlucoseData {
    private final float value;

    public GlucoseData(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
