package com.valberia.pm10.code.callback;

/**
 * Status of listening for a device that connects by itself (SdkConstants connect codes).
 */
public interface ListenRemoteDeviceCallback {
    void onListenRemoteStatus(int status);
}
