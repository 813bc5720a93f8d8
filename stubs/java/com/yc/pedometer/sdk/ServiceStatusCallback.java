// Stand-in for the wristband pedometer SDK (not served by Maven Central): state of the SDK's Bluetooth service (39: bound and ready).
package com.yc.pedometer.sdk;

public interface ServiceStatusCallback {
    void OnServiceStatuslt(int status);
}
