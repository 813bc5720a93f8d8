package com.valberia.pm10.code.callback;

/**
 * Connection state (SdkConstants connect codes) and open state of the device link.
 */
public interface ConnectCallback {
    void onConnectStatus(int connectStatus);

    void onOpenStatus(int status);
}
