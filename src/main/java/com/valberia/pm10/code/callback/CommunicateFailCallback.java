package com.valberia.pm10.code.callback;

/**
 * Failure of a request to the device, with the SDK's error code.
 */
public interface CommunicateFailCallback {
    void onFail(int errorCode);
}
