package com.valberia.spo2.code.callback;

/**
 * Link state of the oximeter: 3 connected, 4 disconnected, 5 connect failed.
 */
public interface ConnectCallback {
    void onConnectStatus(int status);
}
